/*
 * Holds the function type of a SqlModule function that maps one array of values to a
 * ParameterizedQuery.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ParameterizedQuery;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of arrayFlattenQuery.
 */
public class arrayFlattenQuery {
    /**
     * The single values parameter has no default, and ParameterizedQuery.get() is called when the
     * class loads to supply the return type.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("values", false, null, ValueArrayType.type)}, null, ParameterizedQuery.get(), 536870944L, "arrayFlattenQuery");
}
