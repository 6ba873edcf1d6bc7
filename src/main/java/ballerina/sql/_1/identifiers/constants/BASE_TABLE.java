package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant BASE_TABLE; its string value is its own name.
 */
public class BASE_TABLE {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final BString value = StringUtils.fromString("BASE_TABLE");

    private BASE_TABLE() {
    }
}
