/*
 * Builds one shared function value at class load, binding a SqlLambdas method to a function type
 * that takes no parameters and returns a decimal.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout {
    /**
     * The declared return type is decimal, so a result from this value is typed as a decimal and
     * not as an int.
     */
    public static FPValue connectionTimeoutFunction = new FPValue(
            SqlLambdas::$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout$lambda1$,
            new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL,
                    32l, "$r$(ballerina/sql:1:ConnectionPool & readonly)$r$connectionTimeout"), null, true
    );

    private $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout(){}
}
