/*
 * Defines a parameterless SQL-module function signature during static initialization. It returns
 * the same ByteArrayChannelNullUnionType.get() union that the matching $init$ signature uses.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BinaryValue_BinaryValue_init_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ByteArrayChannelNullUnionType.get(), 32L, "$BinaryValue_BinaryValue_init_value");
}
