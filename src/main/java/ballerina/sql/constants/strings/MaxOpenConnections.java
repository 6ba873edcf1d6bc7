package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name maxOpenConnections of the ConnectionPool record.
 */
public class MaxOpenConnections {
    /**
     * Created once when the class loads and reused by every lookup.
     */
    public static final BString value = StringUtils.fromString("maxOpenConnections");

    private MaxOpenConnections() {
    }
}
