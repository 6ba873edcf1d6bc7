/*
 * Describes a zero-parameter SqlModule function type, with no rest parameter, whose return type is
 * the union from StringOrNullType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class CharValueInitValueFunctionType {
    /**
     * Matches CharValueInitFunctionType in every constructor argument except the name string.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrNullType.get(), 32L,
                    "$CharValue_CharValue_init_value");
}
