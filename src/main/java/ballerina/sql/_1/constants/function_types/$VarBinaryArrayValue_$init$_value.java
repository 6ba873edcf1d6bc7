/*
 * Holds the function type of a no-argument sql-module function whose return type comes from
 * ArrayPairOrderUnionType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairOrderUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * That get() call runs during this class's static initialisation, so whatever it returns then
 * becomes the fixed return type stored in the field.
 */
public class $VarBinaryArrayValue_$init$_value {
    /**
     * The type of initVarBinaryArrayValue.
     */
    public static FunctionType initVarBinaryArrayValueType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    ArrayPairOrderUnionType.get(), 
            32L,  // Flags
    "$VarBinaryArrayValue_$init$_value");
}
