package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-argument function type whose return is the shared StringOrNullArrayType array type, named for the
 * CharArrayValue $init$ value initializer.
 */
public class CharArrayValueInitFunctionType {
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrNullArrayType.type, 32L,
                "$CharArrayValue_$init$_value");
}
