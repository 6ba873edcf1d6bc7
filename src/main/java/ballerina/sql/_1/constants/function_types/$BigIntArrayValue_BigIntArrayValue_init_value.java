package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BigIntArrayValue_BigIntArrayValue_init_value {

    /**
     * Shares IntOrNullArrayType.type with the $init$ signature; the field is read as-is at class
     * load.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, IntOrNullArrayType.type, 32L, "$BigIntArrayValue_BigIntArrayValue_init_value");
}
