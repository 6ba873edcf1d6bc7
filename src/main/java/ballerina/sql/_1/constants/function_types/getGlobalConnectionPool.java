/*
 * Holds the function type of a no-argument SqlModule function that returns a ConnectionPool.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ConnectionPool;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of getGlobalConnectionPool.
 */
public class getGlobalConnectionPool {
    /**
     * Its return type is the same ConnectionPool.get() that initGlobalPoolContainer uses as its
     * parameter type.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, ConnectionPool.get(), 536870944L, "getGlobalConnectionPool");
}
