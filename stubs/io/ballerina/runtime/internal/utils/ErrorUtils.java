// Stand-in for the host runtime: turns Java throwables into error values.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static BError trapError(Throwable t) {
        return new ErrorValue(StringUtils.fromString(messageOf(t)));
    }

    public static BError createInteropError(Throwable t) {
        return new ErrorValue(StringUtils.fromString(messageOf(t)));
    }

    private static String messageOf(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }
}
