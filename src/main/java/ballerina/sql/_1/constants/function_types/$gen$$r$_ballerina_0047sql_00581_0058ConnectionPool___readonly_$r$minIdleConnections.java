/*
 * Builds a zero-parameter sql-module function type returning int, registered under
 * minIdleConnections.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Its signature is identical to maxOpenConnections', and the field is set once during class
 * initialisation, so the name string is the only part that differs.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$minIdleConnections {
    /**
     * The type of minIdleConnections.
     */
    public static FunctionType minIdleConnectionsType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_INT, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$minIdleConnections");
}
