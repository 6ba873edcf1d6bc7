/*
 * Describes a zero-parameter SqlModule function type, with no rest parameter, whose return type is
 * the built-in int type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ConnectionPoolMaxOpenConnectionsFunctionType {
    /**
     * Shares its int return type with ConnectionPoolMinIdleConnectionsFunctionType, differing only
     * in the name string.
     */
    public static FunctionType functionType =
    new BFunctionType(SqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32L, "$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections");
}
