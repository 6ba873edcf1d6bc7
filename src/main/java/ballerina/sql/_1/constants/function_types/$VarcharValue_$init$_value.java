/*
 * Holds the function type of a no-argument sql-module function returning StringOrNullType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The field is named functionType, a name also used by the VarcharValue init and XML typedesc
 * classes, so references need the class qualifier.
 */
public class $VarcharValue_$init$_value {
    /**
     * The type of initVarcharValue.
     */
    public static FunctionType functionType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    StringOrNullType.get(), 
            32L,  // Flags
    "$VarcharValue_$init$_value");
}
