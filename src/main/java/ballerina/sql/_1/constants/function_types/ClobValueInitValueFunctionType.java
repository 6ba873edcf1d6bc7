/*
 * Describes a zero-parameter SqlModule function type, with a null rest type, whose return type is
 * the union from ReadableChannelOrStringOrNull.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ReadableChannelOrStringOrNull;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ClobValueInitValueFunctionType {
    /**
     * Matches ClobValueInitFunctionType in parameters, rest type and return type; only the name
     * string differs.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, ReadableChannelOrStringOrNull.get(), 32L,
                    "$ClobValue_ClobValue_init_value");
}
