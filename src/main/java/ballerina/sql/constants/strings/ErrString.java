package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name err of the ResultIterator object.
 */
public class ErrString {
    /**
     * Built once when the class loads; every access to this field shares it.
     */
    public static final BString value = StringUtils.fromString("err");

    private ErrString() {
    }
}
