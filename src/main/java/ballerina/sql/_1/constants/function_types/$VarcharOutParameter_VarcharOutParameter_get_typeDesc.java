/*
 * Declares the function type of a sql-module function with no parameters and a typedesc<anydata>
 * result.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * As with the other typedesc getters, a new BTypedescType wraps PredefinedTypes.TYPE_ANYDATA when
 * this class initialises.
 */
public class $VarcharOutParameter_VarcharOutParameter_get_typeDesc {
    /**
     * The type of varcharGetTypeDesc.
     */
    public static FunctionType varcharGetTypeDescType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 
            32L,  // Flags
    "$VarcharOutParameter_VarcharOutParameter_get_typeDesc");
}
