/*
 * Holds a no-parameter SQL-module function signature built at class load. Its return type is taken
 * from ArrayPairSwapUnionType.get(), the same call the $init$ signature uses.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairSwapUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BitArrayValue_BitArrayValue_init_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ArrayPairSwapUnionType.get(), 32L, "$BitArrayValue_BitArrayValue_init_value");
}
