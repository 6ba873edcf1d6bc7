package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TransactionIsolationType2;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$transactionIsolation.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation {
    /**
     * Returns the isolation union from TransactionIsolationType2, not a string. The display
     * name must stay identical to the member it describes, because it is the type's only
     * identifying text.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, TransactionIsolationType2.get(), 32L, "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$transactionIsolation");
}
