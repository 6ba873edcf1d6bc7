/*
 * Holds the function type of a SqlModule function that takes a ProcedureCallResult and returns a
 * CloseResult.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.types.object_types.ProcedureCallResult;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of closeCallResult.
 */
public class closeCallResult {
    /**
     * The parameter is named callResult, as in getNextQueryResult, and both types read the
     * parameter type from ProcedureCallResult.get().
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("callResult", false, null, ProcedureCallResult.get())}, null, CloseResult.get(), 536870944L, "closeCallResult");
}
