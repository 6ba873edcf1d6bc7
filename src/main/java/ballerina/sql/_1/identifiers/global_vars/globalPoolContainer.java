package ballerina.sql._1.identifiers.global_vars;

/**
 * Module-level GlobalConnectionPoolContainer object, created by module init after the
 * configurables; getGlobalConnectionPool reads the pool record back through it.
 */
public class globalPoolContainer {
    /**
     * Typed Object and null until module init creates the container after the configurables.
     */
    public static Object pool;

    /**
     * Private so the class stays a static holder.
     */
    private globalPoolContainer(){}
}
