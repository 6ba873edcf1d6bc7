package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name connectionTestQuery of the ConnectionPool record.
 */
public class ConnectionTestQuery {
    /**
     * Built once at class load; callers reuse this instance and never rebuild it.
     */
    public static final BString value = StringUtils.fromString("connectionTestQuery");

    private ConnectionTestQuery() {
    }
}
