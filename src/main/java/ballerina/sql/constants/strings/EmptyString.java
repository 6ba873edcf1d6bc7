package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The empty string, the last of the default strings of a raw template.
 */
public class EmptyString {
    /**
     * Created once at class load and reused wherever this default string is needed.
     */
    public static final BString value = StringUtils.fromString("");

    private EmptyString() {
    }
}
