package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name readOnly of the ConnectionPool record.
 */
public class ReadOnly {
    /**
     * Created once when the class loads; every lookup shares this instance.
     */
    public static final BString value = StringUtils.fromString("readOnly");

    private ReadOnly() {
    }
}
