/*
 * Builds one shared function value at class load that binds a SqlLambdas method to a parameterless
 * function type returning the union from StringOrNullType.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery {
    /**
     * The function type is registered under SqlModule.module with the $r$ name string, and an
     * empty Parameter array means no arguments are taken.
     */
    public static FPValue connectionTestQueryFunction = new FPValue(
            SqlLambdas::$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery$lambda2$,
            new BFunctionType(SqlModule.module, new Parameter[0], null, StringOrNullType.get(),
                    32l, "$r$(ballerina/sql:1:ConnectionPool & readonly)$r$connectionTestQuery"), null, true
    );

    private $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery(){}
}
