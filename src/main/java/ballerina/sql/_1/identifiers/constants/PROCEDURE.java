package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant PROCEDURE; its string value is its own name.
 */
public class PROCEDURE {
    /**
     * Created once at class load and shared by every reader.
     */
    public static final BString value = StringUtils.fromString("PROCEDURE");

    private PROCEDURE() {
    }
}
