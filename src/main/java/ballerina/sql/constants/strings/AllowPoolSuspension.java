package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name allowPoolSuspension of the ConnectionPool record.
 */
public class AllowPoolSuspension {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final BString value = StringUtils.fromString("allowPoolSuspension");

    private AllowPoolSuspension() {
    }
}
