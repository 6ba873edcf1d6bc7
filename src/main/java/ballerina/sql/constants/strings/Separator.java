package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * The separator, a comma, that a raw template holds as its first default string: the template
 * of one more value in a comma-separated list.
 */
public class Separator {
    /**
     * The value is a single comma, with no spaces around it.
     */
    public static final BString value = StringUtils.fromString(",");

    private Separator() {
    }
}
