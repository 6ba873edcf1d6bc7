/*
 * Builds, at class load, a no-argument SQL-module function signature. Its return type comes from
 * ByteArrayChannelNullUnionType.get(), the same union that the binary value signatures use.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BlobValue_$init$_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ByteArrayChannelNullUnionType.get(), 32L, "$BlobValue_$init$_value");
}
