/*
 * Describes a SqlModule function type with an empty parameter list and null rest type, returning
 * the union from StringOrNullType.get().
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class CharValueInitFunctionType {
    /**
     * Shares its return type with CharValueInitValueFunctionType and the ConnectionPool poolName
     * and connectionTestQuery descriptors.
     */
    public static FunctionType functionType =
            new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrNullType.get(), 32L,
                    "$CharValue_$init$_value");
}
