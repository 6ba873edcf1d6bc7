/*
 * Holds, as one static runtime function type, the signature of a member of the read-only
 * ConnectionPool that takes no arguments and returns a string or nil.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$poolName.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$poolName {
    /**
     * Built once when the class loads; the null third argument means there is no rest parameter,
     * and the name string must match the member exactly.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, StringOrNullType.get(), 32L, "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$poolName");
}
