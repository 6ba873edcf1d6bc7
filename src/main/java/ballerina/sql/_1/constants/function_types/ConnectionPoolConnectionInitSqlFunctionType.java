/*
 * Describes a zero-parameter SqlModule function type with no rest parameter, returning the union
 * from StringOrStringArrayOrNull.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrStringArrayOrNull;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ConnectionPoolConnectionInitSqlFunctionType {
    /**
     * It is the only ConnectionPool descriptor in this package whose return union also admits a
     * string array.
     */
    public static FunctionType functionType =
                    new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrStringArrayOrNull.get(), 32L, "$ConnectionPool_$r$ConnectionPool$r$connectionInitSql");
}
