/*
 * Defines the function type of a parameterless sql-module function returning boolean, registered
 * under the allowPoolSuspension name.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The registered name string keeps parentheses, ampersands and spaces that a Java identifier
 * cannot hold, so the class name turns each of them into an underscore.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension {
    /**
     * The type of allowPoolSuspension.
     */
    public static FunctionType allowPoolSuspensionType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_BOOLEAN, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$allowPoolSuspension");
}
