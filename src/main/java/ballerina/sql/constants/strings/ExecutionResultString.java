package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name executionResult of the ProcedureCallResult object.
 */
public class ExecutionResultString {
    /**
     * A single BString made at class load, reused by every lookup.
     */
    public static final BString value = StringUtils.fromString("executionResult");

    private ExecutionResultString() {
    }
}
