/*
 * Builds a zero-parameter sql-module function type that returns ByteArrayChannelNullUnionType,
 * assigned once at class initialisation.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Same signature as the VarBinaryValue $init$ type; the two differ only in field name and in the
 * name string handed to BFunctionType.
 */
public class $VarBinaryValue_VarBinaryValue_init_value {
    /**
     * The type of varBinaryValueInit.
     */
    public static FunctionType varBinaryValueInitType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    ByteArrayChannelNullUnionType.get(), 
            32L,  // Flags
    "$VarBinaryValue_VarBinaryValue_init_value");
}
