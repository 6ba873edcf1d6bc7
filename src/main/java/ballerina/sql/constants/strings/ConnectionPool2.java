package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name connectionPool of the GlobalConnectionPoolContainer object.
 */
public class ConnectionPool2 {
    public static final BString value = StringUtils.fromString("connectionPool");

    private ConnectionPool2() {
    }
}
