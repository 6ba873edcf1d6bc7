package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayValueOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ArrayValue_$init$_value {

    /**
     * Return type comes from ArrayValueOrNullType.get(), so that union is built when this class
     * loads.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ArrayValueOrNullType.get(), 32L, "$ArrayValue_$init$_value");
}
