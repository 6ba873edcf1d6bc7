package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name in of the InOutParameter object.
 */
public class InString {
    /**
     * Held as a string key, so the field name is used exactly as written.
     */
    public static final BString value = StringUtils.fromString("in");

    private InString() {
    }
}
