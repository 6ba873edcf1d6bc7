/*
 * Exposes a single shared function value that binds a TypeLambdas method to its constant function
 * type; the static field is built once when the class first loads.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql._1.lambdas.TypeLambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $XMLOutParameter_XMLOutParameter_get_typeDesc {
    public static FPValue xmlOutParameterTypeDescFunction = new FPValue(
            TypeLambdas::$XMLOutParameter_XMLOutParameter_get_typeDesc,
            ballerina.sql._1.constants.function_types.$XMLOutParameter_XMLOutParameter_get_typeDesc.functionType, null, true
    );

    /**
     * The private constructor stops instances from being made, so the value is reached only
     * through the static field.
     */
    private $XMLOutParameter_XMLOutParameter_get_typeDesc(){}
}
