package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name queryResult of the ProcedureCallResult object.
 */
public class QueryResultString {
    /**
     * Built once at class load and reused by every use of this key.
     */
    public static final BString value = StringUtils.fromString("queryResult");

    private QueryResultString() {
    }
}
