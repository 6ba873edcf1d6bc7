/*
 * Exposes a single BString key created when the class loads; the empty private constructor rules
 * out instances.
 */
package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name maxConnectionLifeTime of the ConnectionPool record.
 */
public class MaxConnectionLifeTime {
    public static final BString value = StringUtils.fromString("maxConnectionLifeTime");

    private MaxConnectionLifeTime() {
    }
}
