package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant TRANSACTION_REPEATABLE_READ; its string value is its own name.
 */
public class TRANSACTION_REPEATABLE_READ {
    /**
     * Built once when the class loads; every reader shares this instance and its exact text.
     */
    public static final BString value = StringUtils.fromString("TRANSACTION_REPEATABLE_READ");

    private TRANSACTION_REPEATABLE_READ() {
    }
}
