package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name poolName of the ConnectionPool record.
 */
public class PoolName {
    /**
     * A single BString made at class load serves every lookup.
     */
    public static final BString value = StringUtils.fromString("poolName");

    private PoolName() {
    }
}
