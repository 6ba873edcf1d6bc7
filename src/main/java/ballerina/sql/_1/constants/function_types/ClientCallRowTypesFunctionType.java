/*
 * Describes a SqlModule function type that takes no parameters and no rest parameter and returns
 * the array type held in TypedescArrayType.type.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.TypedescArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ClientCallRowTypesFunctionType {
    /**
     * The return type is an array of typedescs rather than a single typedesc, unlike the queryRow
     * descriptors.
     */
    public static FunctionType functionType =
                    new BFunctionType(SqlModule.module, new Parameter[]{}, null, TypedescArrayType.type, 32L,
                    "$Client_Client_call_rowTypes");
}
