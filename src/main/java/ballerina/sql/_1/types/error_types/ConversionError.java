/*
 * Builds the ConversionError type once and on demand, with a detail map of Cloneable values and
 * four type ids that tie it to ApplicationError, DataError and Error. get() uses double-checked
 * locking on the runtime's global type lock. The loadAnnotations callback, run by the runtime,
 * attaches the annotations and marks the type ready.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ConversionError {

    public static final BErrorType type = new BErrorType("ConversionError", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ConversionError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return type;
        }

        // Returns the incomplete type to a nested call on the same thread during set-up instead of
        // starting set-up again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                // Only ConversionError is added as true; the three others are added as false. The
                // id set thus lists every ancestor directly rather than reaching them through
                // DataError's own set.
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "ConversionError", true);
                set.add(SqlModule.module, "ApplicationError", false);
                set.add(SqlModule.module, "Error", false);
                set.add(SqlModule.module, "DataError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(ConversionError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
