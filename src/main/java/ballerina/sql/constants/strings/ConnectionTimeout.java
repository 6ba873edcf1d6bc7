package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name connectionTimeout of the ConnectionPool record.
 */
public class ConnectionTimeout {
    /**
     * A single instance made at class load serves every lookup of this key.
     */
    public static final BString value = StringUtils.fromString("connectionTimeout");

    private ConnectionTimeout() {
    }
}
