/*
 * Builds one shared function value at class load, pairing a SqlLambdas method with a parameterless
 * function type whose return type is the union from StringOrStringArrayOrNull.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrStringArrayOrNull;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql {
    /**
     * The empty Parameter array means the function takes no arguments, and its name string ties
     * this value to connectionInitSql under SqlModule.module.
     */
    public static FPValue connectionInitSqlFunction = new FPValue(
            SqlLambdas::$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql$lambda7$,
            new BFunctionType(SqlModule.module, new Parameter[0], null, StringOrStringArrayOrNull.get(),
                    32l, "$r$(ballerina/sql:1:ConnectionPool & readonly)$r$connectionInitSql"), null, true
    );

    private $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql(){}
}
