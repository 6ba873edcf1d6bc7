// Stand-in for the host runtime: makes string values (BString) from Java strings.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.SimpleValue;

public final class StringUtils {

    private StringUtils() {
    }

    public static BString fromString(String s) {
        return s == null ? null : new StringValue(s);
    }

    /**
     * This stub has one wrapper class for all text; the runtime keeps strings that hold non-BMP
     * characters in a separate class and indexes them by code point.
     */
    private static final class StringValue implements BString, SimpleValue {

        private final String value;

        StringValue(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BString && value.equals(((BString) o).getValue());
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
