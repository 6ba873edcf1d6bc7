/*
 * Supplies the runtime function type for a parameterless sql-module function returning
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
 * The typedesc wraps PredefinedTypes.TYPE_ANYDATA and is built inside the field initialiser, so it
 * exists once the class is first used.
 */
public class $VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc {
    /**
     * The type of varBinaryGetTypeDesc.
     */
    public static FunctionType varBinaryGetTypeDescType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc");
}
