/*
 * Holds the function type of a SqlModule function that takes one ConnectionPool, named poolConfig,
 * and returns nil.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ConnectionPool;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of initGlobalPoolContainer.
 */
public class initGlobalPoolContainer {
    /**
     * The poolConfig parameter has no default and is required, and its type matches the value
     * returned by getGlobalConnectionPool.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("poolConfig", false, null, ConnectionPool.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, "initGlobalPoolContainer");
}
