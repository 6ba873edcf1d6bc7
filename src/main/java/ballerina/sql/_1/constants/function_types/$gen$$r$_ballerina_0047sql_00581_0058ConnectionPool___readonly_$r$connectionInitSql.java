/*
 * Holds the function type for a no-argument sql-module function returning
 * StringOrStringArrayOrNull.get(), under the connectionInitSql name.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrStringArrayOrNull;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The union type is fetched during static initialisation, and the class name is the name string
 * with its parentheses, ampersands and spaces turned into underscores.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql {
    /**
     * The type of connectionInitSql.
     */
    public static FunctionType connectionInitSqlType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    StringOrStringArrayOrNull.get(), 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$connectionInitSql");
}
