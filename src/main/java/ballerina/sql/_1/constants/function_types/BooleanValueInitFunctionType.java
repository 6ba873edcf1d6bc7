/*
 * Describes a SqlModule function type with an empty parameter array, a null rest type and a return
 * type taken from BooleanOrNullType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.BooleanOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class BooleanValueInitFunctionType {
    /**
     * Signature matches BooleanValueInitValueFunctionType exactly; only the name string separates
     * the two descriptors.
     */
    public static FunctionType functionType =
                new BFunctionType(SqlModule.module, new Parameter[]{}, null, BooleanOrNullType.get(), 32L,
                "$BooleanValue_$init$_value");
}
