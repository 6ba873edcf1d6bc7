/*
 * Holds the function type for a no-argument function that returns nil or an error.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.union_types.NullOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$&0046&0060init&0062.
 */
public class $gen$_0046_0060init_0062 {
    /**
     * Unlike the SqlModule members, this type is created with a null module, and its name is kept
     * in the escaped form shown.
     */
    public static FunctionType functionType = new BFunctionType(null, new Parameter[]{}, null, NullOrErrorType.get(), 32L, "$gen$&0046&0060init&0062");
}
