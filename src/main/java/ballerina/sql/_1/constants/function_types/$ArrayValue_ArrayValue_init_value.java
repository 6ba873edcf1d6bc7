/*
 * Builds, at class load, a parameterless SQL-module function signature. Its return type comes from
 * ArrayValueOrNullType.get(), which therefore runs during this class's static initialization.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayValueOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ArrayValue_ArrayValue_init_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ArrayValueOrNullType.get(), 32L, "$ArrayValue_ArrayValue_init_value");
}
