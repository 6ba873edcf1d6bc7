/*
 * Lazily binds a named type reference in the SQL module to the error type from
 * error_types.UnsupportedTypeError, under the runtime's global type-initializing lock. get sets
 * the referred type and registers loadAnnotations with TypeInitializer.loadTypeAnnotations.
 * Readiness is recorded only when loadAnnotations runs, so get takes the lock path until then.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class UnsupportedTypeError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private UnsupportedTypeError() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        // Only one thread at a time sets the referred type; finally unlocks even when
        // setReferredType or annotation loading throws.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.error_types.UnsupportedTypeError.get());
            TypeInitializer.loadTypeAnnotations(UnsupportedTypeError::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Attaches annotations from the shared data map, then marks the reference ready for lock-free
     * reads in get.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("UnsupportedTypeError", SqlModule.module, 4, true);
    }
}
