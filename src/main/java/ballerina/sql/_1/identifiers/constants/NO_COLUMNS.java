package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant NO_COLUMNS; its string value is its own name.
 */
public class NO_COLUMNS {
    /**
     * Shared instance; NoColumnsTypeRef uses it as its finite type's only member.
     */
    public static final BString value = StringUtils.fromString("NO_COLUMNS");

    private NO_COLUMNS() {
    }
}
