/*
 * Describes, as a Ballerina runtime function type in SqlModule, a function that takes no
 * parameters, has no rest parameter and returns a typedesc whose constraint is anydata.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class BooleanOutParameterGetTypeDescFunctionType {
    /**
     * Created during class initialization; the same shape is used by the Char, CharArray and Clob
     * getTypeDesc descriptors, differing only in the name string.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L,
                "$BooleanOutParameter_BooleanOutParameter_get_typeDesc");
}
