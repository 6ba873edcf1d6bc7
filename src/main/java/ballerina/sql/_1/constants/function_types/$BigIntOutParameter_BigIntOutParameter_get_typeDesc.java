/*
 * Keeps one static function signature in the SQL module for a method with no parameters whose
 * return type is a typedesc over anydata. The signature is constructed when the class loads.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $BigIntOutParameter_BigIntOutParameter_get_typeDesc {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$BigIntOutParameter_BigIntOutParameter_get_typeDesc");
}
