package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * Function type of generateApplicationErrorStream.
 */
public class generateApplicationErrorStream {
    /**
     * Takes one string message and returns a stream whose values are $anonType$query$Client$_0
     * and whose completion type is CloseResult. The stream type is built anew each time this class
     * initializes.
     */
    public static FunctionType functionType = new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("message", false, null, PredefinedTypes.TYPE_STRING)}, null, new BStreamType($anonType$query$Client$_0.get(), CloseResult.get()), 536870944L, "generateApplicationErrorStream");
}
