/*
 * Holds the function type of a SqlModule function that takes a ResultIterator and returns a
 * CloseResult.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.types.object_types.ResultIterator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of closeResult.
 */
public class closeResult {
    /**
     * Shares its CloseResult return with closeCallResult and differs only in the parameter name,
     * iterator, and its ResultIterator type.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("iterator", false, null, ResultIterator.get())}, null, CloseResult.get(), 536870944L, "closeResult");
}
