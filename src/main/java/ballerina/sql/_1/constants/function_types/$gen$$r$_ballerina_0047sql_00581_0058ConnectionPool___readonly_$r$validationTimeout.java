/*
 * Holds the runtime function type for a no-argument member of the read-only ConnectionPool that
 * returns a decimal value.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Function type of $gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$validationTimeout.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$validationTimeout {
    /**
     * Uses PredefinedTypes.TYPE_DECIMAL rather than an int or float type, so any value checked
     * against this signature must be a decimal; the empty parameter array and null rest type mean
     * it takes nothing.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$validationTimeout");
}
