/*
 * Describes a SqlModule function type with an empty parameter list and no rest parameter that
 * returns the built-in decimal type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ConnectionPoolIdleTimeoutFunctionType {
    /**
     * Differs from the connectionTimeout and validationTimeout descriptors only in its name
     * string.
     */
    public static FunctionType functionType =
                    new BFunctionType(SqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ConnectionPool_$r$ConnectionPool$r$idleTimeout");
}
