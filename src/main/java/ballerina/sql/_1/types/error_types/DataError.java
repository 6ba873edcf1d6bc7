/*
 * Supplies the DataError type as a lazily filled singleton whose detail is a map of Cloneable
 * values and whose ids place it under ApplicationError and Error.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class DataError {

    public static final BErrorType type = new BErrorType("DataError", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DataError() {
    }

    /**
     * Runs as the callback passed to TypeInitializer.loadTypeAnnotations. It is the only place
     * where initialized becomes true, so until it has run, get() keeps taking the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after taking the lock so that two threads racing past the fast path do
            // not both replace the detail type and the id set.
            if (!initialized) {
                initializing = true;
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "DataError", true);
                set.add(SqlModule.module, "ApplicationError", false);
                set.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(DataError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
