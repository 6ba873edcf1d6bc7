/*
 * Describes a parameterless sql-module function with a decimal result, registered for
 * connectionTimeout.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * PredefinedTypes.TYPE_DECIMAL is used directly, so no union lookup runs at class initialisation;
 * the other decimal ConnectionPool entries share this exact signature.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout {
    /**
     * The type of connectionTimeout.
     */
    public static FunctionType connectionTimeoutType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_DECIMAL, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$connectionTimeout");
}
