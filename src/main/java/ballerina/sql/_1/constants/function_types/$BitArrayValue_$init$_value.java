/*
 * Builds, during class loading, a function signature in the SQL module that takes no arguments.
 * Its return type is whatever ArrayPairSwapUnionType.get() yields once that union has initialized.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairSwapUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BitArrayValue_$init$_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ArrayPairSwapUnionType.get(), 32L, "$BitArrayValue_$init$_value");
}
