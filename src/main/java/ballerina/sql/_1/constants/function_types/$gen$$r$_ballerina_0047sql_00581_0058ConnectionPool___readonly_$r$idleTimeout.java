/*
 * Records the runtime type of a no-argument sql-module function returning decimal, named for
 * idleTimeout.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Its signature matches connectionTimeout's exactly, so the trailing name string alone makes this
 * type distinct from the other decimal-returning entries.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$idleTimeout {
    /**
     * The type of idleTimeout.
     */
    public static FunctionType idleTimeoutType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_DECIMAL, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$idleTimeout");
}
