/*
 * Builds, when the class loads, a SQL-module function signature with no parameters. Its return
 * type is obtained by calling ArrayPairReverseUnionType.get(), which forces that union to
 * initialize first.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairReverseUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BinaryArrayValue_$init$_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ArrayPairReverseUnionType.get(), 32L, "$BinaryArrayValue_$init$_value");
}
