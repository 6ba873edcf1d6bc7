/*
 * Builds one runtime function type for the sql module, with no parameters and the
 * TimestampValueUnion return type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TimestampValueUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The field is set when this class first initialises, so TimestampValueUnion.get() runs at that
 * point; the name string passed last matches this class name exactly.
 */
public class $TimestampValue_$init$_value {
    /**
     * The type of initTimestampValue.
     */
    public static FunctionType initTimestampValueType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    TimestampValueUnion.get(), 
            32L,  // Flags
    "$TimestampValue_$init$_value");
}
