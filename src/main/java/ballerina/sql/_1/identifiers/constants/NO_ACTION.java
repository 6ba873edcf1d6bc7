package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant NO_ACTION; its string value is its own name.
 */
public class NO_ACTION {
    /**
     * Shared instance; NoActionTypeRef uses it as its finite type's only member.
     */
    public static final BString value = StringUtils.fromString("NO_ACTION");

    private NO_ACTION() {
    }
}
