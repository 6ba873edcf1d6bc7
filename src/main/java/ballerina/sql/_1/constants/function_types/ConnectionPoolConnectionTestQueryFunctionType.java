/*
 * Describes a SqlModule function type taking no parameters and no rest parameter, returning the
 * union from StringOrNullType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ConnectionPoolConnectionTestQueryFunctionType {
    /**
     * Shares its return type with ConnectionPoolPoolNameFunctionType; only the name string
     * separates them.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrNullType.get(), 32L, "$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery");
}
