/*
 * Describes a no-argument sql-module function returning decimal, under the leakDetectionThreshold
 * name.
 */
package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The constructor gets an empty Parameter array, null, TYPE_DECIMAL, the 32L flags and the
 * generated name, whose non-identifier characters become underscores in the class name.
 */
public class $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$leakDetectionThreshold {
    /**
     * The type of leakDetectionThreshold.
     */
    public static FunctionType leakDetectionThresholdType = // FunctionType
    new BFunctionType(SqlModule.module, new Parameter[]{}, null,  // Return type
    PredefinedTypes.TYPE_DECIMAL, 
            32L,  // Flags
    "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$leakDetectionThreshold");
}
