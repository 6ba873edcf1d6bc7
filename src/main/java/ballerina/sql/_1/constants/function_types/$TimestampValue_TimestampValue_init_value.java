/*
 * Holds a runtime function type with an empty parameter list and a TimestampValueUnion return,
 * built once when the class initialises.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TimestampValueUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Its module, parameters, return type and flags equal those in $TimestampValue_$init$_value; only
 * the field name and the name string differ between the two.
 */
public class $TimestampValue_TimestampValue_init_value {
    /**
     * The type of timestampValueInit.
     */
    public static FunctionType timestampValueInitType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    TimestampValueUnion.get(), 
            32L,  // Flags
    "$TimestampValue_TimestampValue_init_value");
}
