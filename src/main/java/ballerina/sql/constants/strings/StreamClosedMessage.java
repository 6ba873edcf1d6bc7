package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Message of the error returned when a closed stream is used.
 */
public class StreamClosedMessage {
    /**
     * The trailing period is part of the message text that callers see.
     */
    public static final BString value = StringUtils.fromString("The stream is closed.");

    private StreamClosedMessage() {
    }
}
