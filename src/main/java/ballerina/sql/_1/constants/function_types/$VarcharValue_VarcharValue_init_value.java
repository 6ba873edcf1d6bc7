/*
 * Builds a zero-parameter sql-module function type with a StringOrNullType return, once at class
 * initialisation.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Has the same signature and field name as $VarcharValue_$init$_value; only the enclosing class
 * and the name string differ.
 */
public class $VarcharValue_VarcharValue_init_value {
    /**
     * The type of varcharValueInit.
     */
    public static FunctionType functionType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    StringOrNullType.get(), 
            32L,  // Flags
    "$VarcharValue_VarcharValue_init_value");
}
