/*
 * Describes a no-argument sql-module function whose return type is a typedesc constrained to
 * anydata.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * A new BTypedescType is constructed here rather than taken from elsewhere, so this field holds
 * its own typedesc instance; the 32L flags match every other function type in these files.
 */
public class $TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc {
    /**
     * The type of timestampWithTimezoneArrayGetTypeDesc.
     */
    public static FunctionType timestampWithTimezoneArrayGetTypeDescType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc");
}
