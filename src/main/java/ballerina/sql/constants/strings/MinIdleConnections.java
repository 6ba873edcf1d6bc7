package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name minIdleConnections of the ConnectionPool record.
 */
public class MinIdleConnections {
    /**
     * Built once at class load; every read of this field shares it.
     */
    public static final BString value = StringUtils.fromString("minIdleConnections");

    private MinIdleConnections() {
    }
}
