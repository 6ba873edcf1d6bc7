package ballerina.sql._1.identifiers.global_vars;

/**
 * Module-level configurable maxOpenConnections, of type int. Module init sets it from the
 * configuration, else to its default; the ConnectionPool default for the field of the same name
 * returns it.
 */
public class maxOpenConnections {
    /**
     * Zero until module init runs, which need not match the configured or default count.
     */
    public static long v;

    /**
     * Private so the class stays a static holder.
     */
    private maxOpenConnections(){}
}
