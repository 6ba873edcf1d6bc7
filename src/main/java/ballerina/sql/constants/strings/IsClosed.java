package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name isClosed of the ResultIterator object.
 */
public class IsClosed {
    /**
     * Created once when the class loads; every use shares this instance.
     */
    public static final BString value = StringUtils.fromString("isClosed");

    private IsClosed() {
    }
}
