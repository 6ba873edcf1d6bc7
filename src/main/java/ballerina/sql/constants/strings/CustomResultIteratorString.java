package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name customResultIterator of the ResultIterator and ProcedureCallResult objects.
 */
public class CustomResultIteratorString {
    /**
     * One key serves both objects that carry a customResultIterator field.
     */
    public static final BString value = StringUtils.fromString("customResultIterator");

    private CustomResultIteratorString() {
    }
}
