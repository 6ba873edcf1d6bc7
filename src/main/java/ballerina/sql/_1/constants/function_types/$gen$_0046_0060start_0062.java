/*
 * Holds the function type for a no-argument function whose result is nil or an error, matching the
 * init and stop types.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.union_types.NullOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$&0046&0060start&0062.
 */
public class $gen$_0046_0060start_0062 {
    /**
     * Passes null as the module, so no owning module is recorded; the return type admits either
     * nil or an error value.
     */
    public static FunctionType functionType = new BFunctionType(null, new Parameter[]{}, null, NullOrErrorType.get(), 32L, "$gen$&0046&0060start&0062");
}
