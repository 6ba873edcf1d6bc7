/*
 * Creates a parameterless SQL-module function signature at class load. Its return type is fetched
 * through IntegerUnionType.get(), so that union is set up before the field is assigned.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.IntegerUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BigIntValue_$init$_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, IntegerUnionType.get(), 32L, "$BigIntValue_$init$_value");
}
