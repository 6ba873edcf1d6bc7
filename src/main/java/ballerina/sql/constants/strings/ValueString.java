package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name value of the typed SQL value objects.
 */
public class ValueString {
    /**
     * One key shared by every typed value object that has a value field.
     */
    public static final BString value = StringUtils.fromString("value");

    private ValueString() {
    }
}
