/*
 * Holds the function type of a SqlModule function that takes a ResultIterator and returns a next
 * result or an error.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.NextResultOrErrorType;
import ballerina.sql._1.types.object_types.ResultIterator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of nextResult.
 */
public class nextResult {
    /**
     * Uses the same iterator parameter as closeResult, but its return comes from
     * NextResultOrErrorType instead of CloseResult.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("iterator", false, null, ResultIterator.get())}, null, NextResultOrErrorType.get(), 536870944L, "nextResult");
}
