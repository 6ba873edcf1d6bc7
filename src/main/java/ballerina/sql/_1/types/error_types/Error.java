/*
 * Provides this module's root Error type as one shared BErrorType whose detail is a map of
 * Cloneable values and whose only type id is Error itself. get() completes it once under the
 * runtime's global type lock, then lets the runtime load its annotations through loadAnnotations.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {

    public static final BErrorType type = new BErrorType("Error", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Error() {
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

        // A nested get() on this thread during set-up returns the half-built type instead of
        // running set-up again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                // Error gets a single id, flagged true, while the other error types here list
                // Error among their own ids, flagged false.
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "Error", true);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
