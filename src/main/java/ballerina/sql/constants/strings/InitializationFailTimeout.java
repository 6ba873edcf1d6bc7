/*
 * Holds one BString key, made once when the class loads and shared by all users; the private
 * constructor stops instantiation.
 */
package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name initializationFailTimeout of the ConnectionPool record.
 */
public class InitializationFailTimeout {
    public static final BString value = StringUtils.fromString("initializationFailTimeout");

    private InitializationFailTimeout() {
    }
}
