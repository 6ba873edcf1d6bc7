/*
 * Builds one shared function value at class load, pairing a SqlLambdas method with a function type
 * that takes no parameters and returns boolean.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly {
    /**
     * The function type is registered under SqlModule.module with the $r$ name string, and its
     * empty Parameter array means no arguments.
     */
    public static FPValue readOnlyFunction = new FPValue(
            SqlLambdas::$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly$lambda11$,
            new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN,
                    32l, "$r$(ballerina/sql:1:ConnectionPool & readonly)$r$readOnly"), null, true
    );

    private $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly(){}
}
