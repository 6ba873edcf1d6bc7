package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name keepAliveTime of the ConnectionPool record.
 */
public class KeepAliveTime {
    /**
     * Built once at class load; all lookups of the field reuse it.
     */
    public static final BString value = StringUtils.fromString("keepAliveTime");

    private KeepAliveTime() {
    }
}
