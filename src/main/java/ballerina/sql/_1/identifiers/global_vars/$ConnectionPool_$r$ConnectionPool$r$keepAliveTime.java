package ballerina.sql._1.identifiers.global_vars;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value for the default of the ConnectionPool keepAliveTime field. Module init sets it, over
 * SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$keepAliveTime$lambda24$ and its function type.
 */
public class $ConnectionPool_$r$ConnectionPool$r$keepAliveTime {
    /**
     * Null until module init assigns it, so anything reading it earlier has no function to call.
     */
    public static FPValue v;

    /**
     * Private so the class stays a static holder.
     */
    private $ConnectionPool_$r$ConnectionPool$r$keepAliveTime(){}
}
