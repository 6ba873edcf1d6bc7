// Stand-in for the host runtime: attaches annotation data to types (this module has none, so nothing is attached).
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

public final class AnnotationUtils {

    private AnnotationUtils() {
    }

    public static void processAnnotations(MapValue annotationDataMap, Type type) {
    }
}
