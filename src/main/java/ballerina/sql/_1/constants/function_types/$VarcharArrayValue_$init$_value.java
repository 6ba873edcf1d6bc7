package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Return type is StringOrNullArrayType.type, a static field read when this class initialises. It takes
 * no parameters, and the flags match the other types here.
 */
public class $VarcharArrayValue_$init$_value {
    /**
     * The type of initVarcharArrayValue.
     */
    public static FunctionType initVarcharArrayValueType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    StringOrNullArrayType.type, 
            32L,  // Flags
    "$VarcharArrayValue_$init$_value");
}
