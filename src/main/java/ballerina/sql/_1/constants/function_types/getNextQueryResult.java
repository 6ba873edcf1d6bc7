/*
 * Holds the function type of a SqlModule function that takes a ProcedureCallResult and returns a
 * boolean or an error.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.BooleanOrErrorType;
import ballerina.sql._1.types.object_types.ProcedureCallResult;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of getNextQueryResult.
 */
public class getNextQueryResult {
    /**
     * The return union comes from BooleanOrErrorType.get(), so any caller checked against this
     * type must accept either a boolean or an error value.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("callResult", false, null, ProcedureCallResult.get())}, null, BooleanOrErrorType.get(), 536870944L, "getNextQueryResult");
}
