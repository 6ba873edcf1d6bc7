/*
 * Supplies one shared BString key, built once at class load; the private constructor leaves only
 * the static field in use.
 */
package ballerina.sql.constants.strings;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Field name leakDetectionThreshold of the ConnectionPool record.
 */
public class LeakDetectionThreshold {
    public static final BString value = StringUtils.fromString("leakDetectionThreshold");

    private LeakDetectionThreshold() {
    }
}
