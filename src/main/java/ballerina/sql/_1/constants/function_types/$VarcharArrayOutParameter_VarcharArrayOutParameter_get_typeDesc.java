/*
 * Provides the runtime type of a parameterless sql-module function that returns typedesc<anydata>,
 * kept in one static field.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Parameters, return type and flags match the other get_typeDesc types, so the name string, equal
 * to the class name, is what distinguishes this one.
 */
public class $VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc {
    /**
     * The type of varcharArrayGetTypeDesc.
     */
    public static FunctionType varcharArrayGetTypeDescType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc");
}
