/*
 * Holds a single SQL-module function signature, created when the class loads, for a call that
 * takes nothing and returns a typedesc of anydata. Its rest type is left null.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $BinaryOutParameter_BinaryOutParameter_get_typeDesc {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$BinaryOutParameter_BinaryOutParameter_get_typeDesc");
}
