/*
 * Describes a SqlModule function type taking no arguments and no rest parameter, returning the
 * shared StringOrNullArrayType.type array type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class CharArrayValueInitValueFunctionType {
    /**
     * Same return type and empty parameters as CharArrayValueInitFunctionType; only the name
     * string differs.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrNullArrayType.type, 32L,
                "$CharArrayValue_CharArrayValue_init_value");
}
