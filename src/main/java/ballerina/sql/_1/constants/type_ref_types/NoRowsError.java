/*
 * Lazily binds a named type reference in the SQL module to the error type from
 * error_types.NoRowsError, under the runtime's global type-initializing lock. get fills in the
 * referred type and passes loadAnnotations as the annotation step to
 * TypeInitializer.loadTypeAnnotations. Readiness is recorded only when that step runs.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class NoRowsError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private NoRowsError() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag is tested again under the lock because another thread may have finished
            // setup while this one was waiting.
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.error_types.NoRowsError.get());
            TypeInitializer.loadTypeAnnotations(NoRowsError::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Processes the shared annotation data for this reference and only then clears the in-progress
     * flag, so a re-entrant get sees the reference as ready.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("NoRowsError", SqlModule.module, 4, true);
    }
}
