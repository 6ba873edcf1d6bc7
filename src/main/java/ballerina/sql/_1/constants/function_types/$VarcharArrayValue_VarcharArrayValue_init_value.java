package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Same signature as the VarcharArrayValue $init$ type: no parameters and a StringOrNullArrayType return.
 * The name string alone distinguishes the two registered function types.
 */
public class $VarcharArrayValue_VarcharArrayValue_init_value {
    /**
     * The type of varcharArrayValueInit.
     */
    public static FunctionType varcharArrayValueInitType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    StringOrNullArrayType.type, 
            32L,  // Flags
    "$VarcharArrayValue_VarcharArrayValue_init_value");
}
