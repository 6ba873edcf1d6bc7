/*
 * Creates, once per class initialisation, a function type with no parameters and the
 * ArrayPairOrderUnionType return type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairOrderUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Matches $VarBinaryArrayValue_$init$_value in module, parameters, return type and flags, so
 * editing one signature without the other makes the two diverge.
 */
public class $VarBinaryArrayValue_VarBinaryArrayValue_init_value {
    /**
     * The type of varBinaryArrayValueInit.
     */
    public static FunctionType varBinaryArrayValueInitType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    ArrayPairOrderUnionType.get(), 
            32L,  // Flags
    "$VarBinaryArrayValue_VarBinaryArrayValue_init_value");
}
