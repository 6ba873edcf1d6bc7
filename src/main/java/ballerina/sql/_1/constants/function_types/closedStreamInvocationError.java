/*
 * Holds the function type of a no-argument SqlModule function that returns the module's Error
 * type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of closedStreamInvocationError.
 */
public class closedStreamInvocationError {
    /**
     * Error is written fully qualified, so it names the type_ref_types Error and cannot be
     * confused with java.lang.Error.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, ballerina.sql._1.constants.type_ref_types.Error.get(), 536870944L, "closedStreamInvocationError");
}
