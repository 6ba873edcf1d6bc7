package ballerina.sql._1.identifiers.global_vars;

import io.ballerina.runtime.internal.values.DecimalValue;

/**
 * Module-level configurable initializationFailTimeout, of type decimal. Module init sets it from
 * the configuration, else to its default; the ConnectionPool default for the field of the same
 * name returns it.
 */
public class initializationFailTimeout {
    /**
     * Null until module init runs; a reader that runs earlier gets null rather than a decimal
     * value.
     */
    public static DecimalValue v;

    /**
     * Private so the class stays a static holder.
     */
    private initializationFailTimeout(){}
}
