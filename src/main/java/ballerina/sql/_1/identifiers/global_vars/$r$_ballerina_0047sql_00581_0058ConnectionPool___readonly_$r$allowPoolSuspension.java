/*
 * Builds one shared function value, when the class first loads, that pairs a SqlLambdas method
 * with a function type that takes no parameters and returns boolean.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension {
    /**
     * The function type is attached to SqlModule.module and named by the $r$ string, so the
     * runtime type carries that name with the boolean result.
     */
    public static FPValue allowPoolSuspensionFunction = new FPValue(
            SqlLambdas::$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension$lambda4$,
            new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_BOOLEAN,
                    32l, "$r$(ballerina/sql:1:ConnectionPool & readonly)$r$allowPoolSuspension"), null, true
    );

    private $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension(){}
}
