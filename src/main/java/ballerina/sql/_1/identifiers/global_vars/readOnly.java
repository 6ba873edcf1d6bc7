package ballerina.sql._1.identifiers.global_vars;

/**
 * Module-level configurable readOnly, of type boolean. Module init sets it from the
 * configuration, else to its default; the ConnectionPool default for the field of the same name
 * returns it.
 */
public class readOnly {
    /**
     * Java's default false holds until module init runs, so an earlier read is not configured.
     */
    public static boolean v;

    /**
     * Private so the class stays a static holder.
     */
    private readOnly(){}
}
