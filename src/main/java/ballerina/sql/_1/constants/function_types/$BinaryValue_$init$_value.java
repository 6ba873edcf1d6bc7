/*
 * Creates at class load a no-argument SQL-module function signature. The return type is produced
 * by ByteArrayChannelNullUnionType.get(), so that union type is completed before this field is
 * assigned.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BinaryValue_$init$_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ByteArrayChannelNullUnionType.get(), 32L, "$BinaryValue_$init$_value");
}
