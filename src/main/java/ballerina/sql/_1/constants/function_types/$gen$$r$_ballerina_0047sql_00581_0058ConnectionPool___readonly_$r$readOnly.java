/*
 * Holds the runtime function type for a no-argument member of the read-only ConnectionPool whose
 * result is a boolean.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$readOnly.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly {
    /**
     * Uses the same SqlModule owner and flag 32L as the other ConnectionPool accessor types, so
     * only the return type and the final name differ.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$readOnly");
}
