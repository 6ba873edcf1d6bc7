package ballerina.sql._1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Module constant TRANSACTION_SERIALIZABLE; its string value is its own name.
 */
public class TRANSACTION_SERIALIZABLE {
    /**
     * Built once when the class loads; every reader shares this instance and this text.
     */
    public static final BString value = StringUtils.fromString("TRANSACTION_SERIALIZABLE");

    private TRANSACTION_SERIALIZABLE() {
    }
}
