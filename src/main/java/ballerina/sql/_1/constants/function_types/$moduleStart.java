/*
 * Holds the function type registered under the name $moduleStart, with no parameters and a
 * nil-or-error result.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.union_types.NullOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $moduleStart.
 */
public class $moduleStart {
    /**
     * The null module and the NullOrErrorType return are the same as in the $moduleInit and
     * $moduleExecute types.
     */
    public static FunctionType functionType = new BFunctionType(null, new Parameter[]{}, null, NullOrErrorType.get(), 32L, "$moduleStart");
}
