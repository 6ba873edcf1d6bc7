/*
 * Describes a SqlModule function type that takes no arguments and no rest parameter and returns
 * the union from ReadableChannelOrStringOrNull.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ReadableChannelOrStringOrNull;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ClobValueInitFunctionType {
    /**
     * Same signature as ClobValueInitValueFunctionType; the two descriptors differ only in the
     * name string.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, ReadableChannelOrStringOrNull.get(), 32L,
                    "$ClobValue_$init$_value");
}
