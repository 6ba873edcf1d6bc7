package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql._1.lambdas.TypeLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the VarcharValue init method, bound to a lambda in TypeLambdas and its
 * declared function type, created once when the class loads.
 */
public class $VarcharValue_$init$_value {
    public static FPValue varcharValueInitFunction = new FPValue(
            TypeLambdas::$VarcharValue_$init$_value,
            ballerina.sql._1.constants.function_types.$VarcharValue_$init$_value.functionType, null, true
    );

    /**
     * Private so the holder is never instantiated; only its static field is used.
     */
    private $VarcharValue_$init$_value(){}
}
