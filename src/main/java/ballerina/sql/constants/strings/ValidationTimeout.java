package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name validationTimeout of the ConnectionPool record.
 */
public class ValidationTimeout {
    /**
     * Built once at class load; every lookup of this field reuses it.
     */
    public static final BString value = StringUtils.fromString("validationTimeout");

    private ValidationTimeout() {
    }
}
