/*
 * Holds the function type of a SqlModule function that takes two arrays of values and returns nil.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of addValues.
 */
public class addValues {
    /**
     * Both parameters share ValueArrayType.type, so their position in this array, insertionValues
     * first and values second, is what tells them apart; neither has a default, and there is no
     * rest parameter.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("insertionValues", false, null, ValueArrayType.type),new Parameter("values", false, null, ValueArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, "addValues");
}
