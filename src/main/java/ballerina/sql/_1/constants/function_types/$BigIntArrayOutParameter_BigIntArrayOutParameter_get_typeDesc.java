/*
 * Exposes a single shared function signature for the SQL module. It is created during static
 * initialization, with an empty parameter array, a null rest type, and typedesc<anydata> as its
 * return type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc");
}
