package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant COLUMNS_ONLY; its string value is its own name.
 */
public class COLUMNS_ONLY {
    /**
     * Shared instance; ColumnsOnlyTypeRef uses it as its finite type's only member.
     */
    public static final BString value = StringUtils.fromString("COLUMNS_ONLY");

    private COLUMNS_ONLY() {
    }
}
