/*
 * Holds the function type registered under the name $moduleInit, with no parameters and a
 * nil-or-error result.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.union_types.NullOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $moduleInit.
 */
public class $moduleInit {
    /**
     * Matches $moduleExecute and $moduleStart in every argument except the name, so a change to
     * one should be weighed against the others.
     */
    public static FunctionType functionType = new BFunctionType(null, new Parameter[]{}, null, NullOrErrorType.get(), 32L, "$moduleInit");
}
