package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name strings of a raw-template object.
 */
public class StringsKey {
    /**
     * One instance, built at class load, for the raw-template strings key.
     */
    public static final BString value = StringUtils.fromString("strings");

    private StringsKey() {
    }
}
