/*
 * Holds the function type registered under the name $moduleExecute, with no parameters and a
 * nil-or-error result.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.union_types.NullOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $moduleExecute.
 */
public class $moduleExecute {
    /**
     * Created with a null module and flag 32L, the same settings as the other module-level entry
     * types.
     */
    public static FunctionType functionType = new BFunctionType(null, new Parameter[]{}, null, NullOrErrorType.get(), 32L, "$moduleExecute");
}
