/*
 * Keeps a single shared BString for this key, created during class loading; nothing can construct
 * the class itself.
 */
package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name isolateInternalQueries of the ConnectionPool record.
 */
public class IsolateInternalQueries {
    public static final BString value = StringUtils.fromString("isolateInternalQueries");

    private IsolateInternalQueries() {
    }
}
