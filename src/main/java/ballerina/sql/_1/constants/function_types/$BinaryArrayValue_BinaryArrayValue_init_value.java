/*
 * Publishes a parameterless function signature for the SQL module, created in static
 * initialization. It shares its return type, ArrayPairReverseUnionType.get(), with the $init$
 * signature for the same value.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairReverseUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BinaryArrayValue_BinaryArrayValue_init_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ArrayPairReverseUnionType.get(), 32L, "$BinaryArrayValue_BinaryArrayValue_init_value");
}
