/*
 * Describes a zero-parameter SqlModule function type with no rest parameter whose return type is a
 * typedesc constrained to anydata.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class CharArrayOutParameterGetTypeDescFunctionType {
    /**
     * The typedesc is built fresh here around PredefinedTypes.TYPE_ANYDATA; the
     * BooleanOutParameter and CharOutParameter descriptors build the same shape.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L,
                "$CharArrayOutParameter_CharArrayOutParameter_get_typeDesc");
}
