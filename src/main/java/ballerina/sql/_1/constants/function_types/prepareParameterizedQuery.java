/*
 * Holds the function type of a SqlModule function that takes an array of parameterized queries and
 * returns one ParameterizedQuery.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.ParameterizedQueryArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ParameterizedQuery;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of prepareParameterizedQuery.
 */
public class prepareParameterizedQuery {
    /**
     * The queries array is one fixed, required parameter, whereas queryConcat takes the same array
     * type as a rest parameter; both return ParameterizedQuery.get().
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("queries", false, null, ParameterizedQueryArrayType.type)}, null, ParameterizedQuery.get(), 536870944L, "prepareParameterizedQuery");
}
