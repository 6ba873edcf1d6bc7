package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name connectionInitSql of the ConnectionPool record.
 */
public class ConnectionInitSql {
    /**
     * Created once at class load; every lookup of this field reuses it.
     */
    public static final BString value = StringUtils.fromString("connectionInitSql");

    private ConnectionInitSql() {
    }
}
