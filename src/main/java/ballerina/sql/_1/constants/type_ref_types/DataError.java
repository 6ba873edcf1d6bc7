/*
 * Lazily points the DataError reference at the error type of the same name and applies its
 * annotations, all under TypeInitializer's global lock. The annotation step runs through
 * loadAnnotations, which is handed to loadTypeAnnotations as a callback, and that method is where
 * initialized becomes true.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class DataError {

    private DataError() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("DataError",
            SqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        // When initialized is true the lock is skipped entirely. Otherwise only the thread that
        // already holds the lock during a build skips it.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            referenceType.setReferredType(ballerina.sql._1.types.error_types.DataError.get());
            TypeInitializer.loadTypeAnnotations(DataError::loadAnnotations);
            return referenceType;
        } finally {
            // Runs on every exit, so a throw while resolving the error type does not leave the
            // lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
