/*
 * Holds the function type of a SqlModule function that takes parameterized queries and returns one
 * ParameterizedQuery.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.ParameterizedQueryArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ParameterizedQuery;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of queryConcat; its rest parameter is an array of parameterized queries.
 */
public class queryConcat {
    /**
     * The parameter array is empty and ParameterizedQueryArrayType.type sits in the rest slot, so
     * the function accepts any number of queries, including none, passed as separate arguments.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, ParameterizedQueryArrayType.type, ParameterizedQuery.get(), 536870944L, "queryConcat");
}
