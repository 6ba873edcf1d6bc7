package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant TRANSACTION_READ_COMMITTED; its string value is its own name.
 */
public class TRANSACTION_READ_COMMITTED {
    /**
     * Built once when the class loads; every reader shares this instance and its exact text.
     */
    public static final BString value = StringUtils.fromString("TRANSACTION_READ_COMMITTED");

    private TRANSACTION_READ_COMMITTED() {
    }
}
