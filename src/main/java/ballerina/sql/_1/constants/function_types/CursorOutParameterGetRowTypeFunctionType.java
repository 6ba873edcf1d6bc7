package ballerina.sql._1.constants.function_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * Function type for the CursorOutParameter get rowType default; the typedesc wraps the anonymous
 * record type from $anonType$query$Client$_0.
 */
public class CursorOutParameterGetRowTypeFunctionType {
    public static FunctionType functionType =
        new BFunctionType(SqlModule.module, new Parameter[]{}, null,
            new BTypedescType($anonType$query$Client$_0.get()), 32L,
            "$CursorOutParameter_CursorOutParameter_get_rowType");
}
