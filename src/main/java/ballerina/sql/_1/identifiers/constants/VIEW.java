package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant VIEW; its string value is its own name.
 */
public class VIEW {
    /**
     * Matching depends on this exact text, so changing the spelling changes what it equals.
     */
    public static final BString value = StringUtils.fromString("VIEW");

    private VIEW() {
    }
}
