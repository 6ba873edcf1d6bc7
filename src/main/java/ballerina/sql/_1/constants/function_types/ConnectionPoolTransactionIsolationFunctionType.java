package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TransactionIsolationType2;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type for the ConnectionPool transactionIsolation field default, returning the union
 * from TransactionIsolationType2 with no parameters.
 */
public class ConnectionPoolTransactionIsolationFunctionType {
    public static FunctionType functionType =
    new BFunctionType(SqlModule.module, new Parameter[]{}, null, TransactionIsolationType2.get(), 32L, "$ConnectionPool_$r$ConnectionPool$r$transactionIsolation");
    
}
