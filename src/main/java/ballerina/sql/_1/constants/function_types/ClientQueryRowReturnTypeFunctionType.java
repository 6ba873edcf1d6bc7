/*
 * Describes a zero-parameter SqlModule function type, with no rest parameter, whose return type is
 * a typedesc constrained to anydata.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class ClientQueryRowReturnTypeFunctionType {
    /**
     * Unlike ClientQueryRowTypeFunctionType, which wraps the anonymous record type, this typedesc
     * wraps plain anydata.
     */
    public static FunctionType functionType =
                new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L,
                "$Client_Client_queryRow_returnType");
}
