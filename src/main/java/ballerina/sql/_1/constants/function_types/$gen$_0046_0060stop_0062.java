/*
 * Holds the function type for a no-argument function returning nil or an error.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.union_types.NullOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$&0046&0060stop&0062.
 */
public class $gen$_0046_0060stop_0062 {
    /**
     * Built the same way as the init and start types except for the name, which alone tells these
     * three apart.
     */
    public static FunctionType functionType = new BFunctionType(null, new Parameter[]{}, null, NullOrErrorType.get(), 32L, "$gen$&0046&0060stop&0062");
}
