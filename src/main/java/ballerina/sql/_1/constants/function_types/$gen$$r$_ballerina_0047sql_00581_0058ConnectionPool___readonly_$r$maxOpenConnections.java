/*
 * Defines the function type of a no-argument sql-module function that returns int, registered for
 * maxOpenConnections.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * PredefinedTypes.TYPE_INT is the return, as for minIdleConnections; these two are the only
 * int-returning ConnectionPool entries.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxOpenConnections {
    /**
     * The type of maxOpenConnections.
     */
    public static FunctionType maxOpenConnectionsType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_INT, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$maxOpenConnections");
}
