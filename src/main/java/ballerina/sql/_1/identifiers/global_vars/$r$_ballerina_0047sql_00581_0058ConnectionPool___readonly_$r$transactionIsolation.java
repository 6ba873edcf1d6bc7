/*
 * Builds one shared function value when the class first loads, binding a SqlLambdas method to a
 * parameterless function type whose return type comes from TransactionIsolationType2.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TransactionIsolationType2;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation {
    /**
     * Changing TransactionIsolationType2 also changes this function's declared return type.
     */
    public static FPValue transactionIsolationFunction = new FPValue(
            SqlLambdas::$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation$lambda15$,
            new BFunctionType(SqlModule.module, new Parameter[0], null, TransactionIsolationType2.get(),
                    32l, "$r$(ballerina/sql:1:ConnectionPool & readonly)$r$transactionIsolation"), null, true
    );

    /**
     * The private constructor blocks instances, so the function value is reached only through the
     * static field, which is set once when the class loads.
     */
    private $r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation(){}
}
