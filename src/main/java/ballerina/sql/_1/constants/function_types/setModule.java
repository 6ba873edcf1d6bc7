/*
 * Holds the function type of a no-argument SqlModule function named setModule that returns nil.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of setModule.
 */
public class setModule {
    /**
     * Built like the init type in this package, with the same owner, flags and nil return, and
     * differs only in its name.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 536870944L, "setModule");
}
