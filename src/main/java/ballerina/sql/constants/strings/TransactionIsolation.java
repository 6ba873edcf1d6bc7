package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name transactionIsolation of the ConnectionPool record (not the TransactionIsolation type).
 */
public class TransactionIsolation {
    /**
     * Holds the key string only; it carries no isolation level value.
     */
    public static final BString value = StringUtils.fromString("transactionIsolation");

    private TransactionIsolation() {
    }
}
