/*
 * Defines a no-argument SQL-module function signature, constructed at class load. Its return type
 * is taken from the BooleanOrNullArrayType.type field as that field stands when this class
 * initializes.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql._1.constants.array_types.BooleanOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BooleanArrayValue_BooleanArrayValue_init_value {

    /**
     * Shares BooleanOrNullArrayType.type with the $init$ signature.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, BooleanOrNullArrayType.type, 32L, "$BooleanArrayValue_BooleanArrayValue_init_value");
}
