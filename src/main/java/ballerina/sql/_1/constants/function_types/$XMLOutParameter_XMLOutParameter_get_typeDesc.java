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
 * The field shares the name functionType with the VarcharValue init classes, so code reaches it
 * through this class name; the signature matches the other get_typeDesc types.
 */
public class $XMLOutParameter_XMLOutParameter_get_typeDesc {
    /**
     * The type of xmlGetTypeDesc.
     */
    public static FunctionType functionType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$XMLOutParameter_XMLOutParameter_get_typeDesc");
}
