package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant CASCADE; its string value is its own name.
 */
public class CASCADE {
    /**
     * Shared instance; CascadeTypeRef uses it as its finite type's only member.
     */
    public static final BString value = StringUtils.fromString("CASCADE");

    private CASCADE() {
    }
}
