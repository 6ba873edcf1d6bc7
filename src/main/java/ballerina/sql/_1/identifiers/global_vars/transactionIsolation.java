package ballerina.sql._1.identifiers.global_vars;

/**
 * Module-level configurable transactionIsolation, of type TransactionIsolation? (one of its four
 * string values, or null). Module init sets it from the configuration, else to its default; the
 * ConnectionPool default for the field of the same name returns it.
 */
public class transactionIsolation {
    /**
     * Null before module init too, so null alone does not show that the configurable was unset.
     */
    public static Object v;

    /**
     * Private so the class stays a static holder.
     */
    private transactionIsolation(){}
}
