/*
 * Defines a parameterless function signature in the SQL module during static initialization. It
 * takes its return type from ByteArrayChannelNullUnionType.get(), just as its $init$ counterpart
 * does.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BlobValue_BlobValue_init_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, ByteArrayChannelNullUnionType.get(), 32L, "$BlobValue_BlobValue_init_value");
}
