package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BigIntArrayValue_$init$_value {

    /**
     * Reads IntOrNullArrayType.type directly instead of through a get() call, so no lazy initializer
     * runs here.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, IntOrNullArrayType.type, 32L, "$BigIntArrayValue_$init$_value");
}
