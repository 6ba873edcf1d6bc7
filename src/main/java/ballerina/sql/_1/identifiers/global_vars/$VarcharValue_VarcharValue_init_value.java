package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql._1.lambdas.TypeLambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the VarcharValue constructor, pairing a lambda in TypeLambdas with the
 * matching constant function type.
 */
public class $VarcharValue_VarcharValue_init_value {
    public static FPValue varcharValueConstructorFunction = new FPValue(
            TypeLambdas::$VarcharValue_VarcharValue_init_value,
            ballerina.sql._1.constants.function_types.$VarcharValue_VarcharValue_init_value.functionType, null, true
    );

    /**
     * Private so the class stays a static holder.
     */
    private $VarcharValue_VarcharValue_init_value(){}
}
