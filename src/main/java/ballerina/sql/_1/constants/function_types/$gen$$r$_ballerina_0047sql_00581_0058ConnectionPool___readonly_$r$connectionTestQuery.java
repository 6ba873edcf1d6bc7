/*
 * Builds the function type of a parameterless sql-module function returning StringOrNullType,
 * registered under a connectionTestQuery name.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Takes its return type from the same source as the VarcharValue init types, but its name string
 * uses the generated ConnectionPool form.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery {
    /**
     * The type of connectionTestQuery.
     */
    public static FunctionType connectionTestQueryType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    StringOrNullType.get(), 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$connectionTestQuery");
}
