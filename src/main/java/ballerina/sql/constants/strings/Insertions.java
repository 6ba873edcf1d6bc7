package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name insertions of a raw-template object.
 */
public class Insertions {
    /**
     * Built once at class load and shared by every raw-template lookup.
     */
    public static final BString value = StringUtils.fromString("insertions");

    private Insertions() {
    }
}
