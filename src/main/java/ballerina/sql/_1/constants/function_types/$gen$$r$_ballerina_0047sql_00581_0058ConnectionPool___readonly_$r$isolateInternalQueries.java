/*
 * Holds the function type of a parameterless sql-module function returning boolean, registered as
 * isolateInternalQueries.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Its signature matches the allowPoolSuspension type, with PredefinedTypes.TYPE_BOOLEAN as the
 * return, so the name string is the one distinguishing part.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$isolateInternalQueries {
    /**
     * The type of isolateInternalQueries.
     */
    public static FunctionType isolateInternalQueriesType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_BOOLEAN, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$isolateInternalQueries");
}
