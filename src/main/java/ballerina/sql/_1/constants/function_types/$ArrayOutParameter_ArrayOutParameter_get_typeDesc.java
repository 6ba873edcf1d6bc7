/*
 * Holds, in a public static field, the runtime signature of a SQL-module function that takes no
 * parameters and no rest parameter and returns a typedesc of anydata. The signature is built once,
 * when the class loads.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $ArrayOutParameter_ArrayOutParameter_get_typeDesc {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$ArrayOutParameter_ArrayOutParameter_get_typeDesc");
}
