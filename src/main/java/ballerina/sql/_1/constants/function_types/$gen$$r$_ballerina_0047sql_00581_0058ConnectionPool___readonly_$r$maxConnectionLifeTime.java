/*
 * Keeps the function type of a parameterless sql-module function with a decimal result, for
 * maxConnectionLifeTime.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Each of these files builds its own BFunctionType, so changing the return type here leaves the
 * other decimal ConnectionPool types untouched.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxConnectionLifeTime {
    /**
     * The type of maxConnectionLifeTime.
     */
    public static FunctionType maxConnectionLifeTimeType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_DECIMAL, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$maxConnectionLifeTime");
}
