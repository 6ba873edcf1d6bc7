/*
 * Publishes a parameterless function signature for the SQL module, set up in static
 * initialization. It returns the BooleanIntNullUnionType.get() union, matching the $init$
 * signature.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.BooleanIntNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $BitValue_BitValue_init_value {

    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[0], null, BooleanIntNullUnionType.get(), 32L, "$BitValue_BitValue_init_value");
}
