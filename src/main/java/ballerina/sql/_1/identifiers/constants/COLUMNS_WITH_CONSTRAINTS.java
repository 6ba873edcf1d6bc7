package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant COLUMNS_WITH_CONSTRAINTS; its string value is its own name.
 */
public class COLUMNS_WITH_CONSTRAINTS {
    /**
     * Shared instance; ColumnsWithConstraintsTypeRef uses it as its finite type's only member.
     */
    public static final BString value = StringUtils.fromString("COLUMNS_WITH_CONSTRAINTS");

    private COLUMNS_WITH_CONSTRAINTS() {
    }
}
