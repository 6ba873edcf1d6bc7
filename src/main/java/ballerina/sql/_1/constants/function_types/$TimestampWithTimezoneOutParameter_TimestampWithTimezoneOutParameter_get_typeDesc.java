/*
 * Registers the type of a parameterless sql-module function returning typedesc<anydata>, kept in
 * one public static field.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Its parameters, return type and flags are the same as the TimestampWithTimezoneArrayOutParameter
 * typedesc type, and only the name string separates the two.
 */
public class $TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc {
    /**
     * The type of timestampWithTimezoneGetTypeDesc.
     */
    public static FunctionType timestampWithTimezoneGetTypeDescType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc");
}
