package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name idleTimeout of the ConnectionPool record.
 */
public class IdleTimeout {
    /**
     * Created once at class load and shared by all readers of the pool record.
     */
    public static final BString value = StringUtils.fromString("idleTimeout");

    private IdleTimeout() {
    }
}
