/*
 * Holds the function type of a no-argument SqlModule function named init that returns nil.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of init.
 */
public class init {
    /**
     * Differs from the escaped init type in owner, flags and return: SqlModule, 536870944L and
     * plain nil rather than nil or error.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, "init");
}
