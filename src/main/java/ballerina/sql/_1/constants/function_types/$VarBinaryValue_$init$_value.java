/*
 * Keeps the function type of a no-argument sql-module function whose return type is
 * ByteArrayChannelNullUnionType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The constructor receives an empty Parameter array, then null, then that union type, 32L and a
 * name equal to the class name.
 */
public class $VarBinaryValue_$init$_value {
    /**
     * The type of initVarBinaryValue.
     */
    public static FunctionType initVarBinaryValueType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    ByteArrayChannelNullUnionType.get(), 
            32L,  // Flags
    "$VarBinaryValue_$init$_value");
}
