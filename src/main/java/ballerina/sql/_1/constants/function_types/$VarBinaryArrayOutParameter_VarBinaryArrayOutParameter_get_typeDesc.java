/*
 * Defines the runtime signature for a parameterless sql-module function whose result is
 * typedesc<anydata>.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * The empty Parameter array gives the type zero parameters, and the name argument repeats this
 * class name character for character.
 */
public class $VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc {
    /**
     * The type of varBinaryArrayGetTypeDesc.
     */
    public static FunctionType varBinaryArrayGetTypeDescType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc");
}
