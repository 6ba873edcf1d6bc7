package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name connectionPool of the GlobalConnectionPoolContainer object.
 */
public class ConnectionPoolString {
    /**
     * One shared instance, built when the class loads, for the container's field.
     */
    public static final BString value = StringUtils.fromString("connectionPool");

    private ConnectionPoolString() {
    }
}
