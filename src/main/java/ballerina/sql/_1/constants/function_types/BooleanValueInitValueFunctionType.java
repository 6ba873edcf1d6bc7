/*
 * Describes a SqlModule function type with no parameters and no rest parameter, returning the
 * union obtained from BooleanOrNullType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.BooleanOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class BooleanValueInitValueFunctionType {
    /**
     * Identical to BooleanValueInitFunctionType apart from the name string passed as the last
     * constructor argument.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, BooleanOrNullType.get(), 32L,
            "$BooleanValue_BooleanValue_init_value");
}
