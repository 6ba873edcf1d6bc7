/*
 * Holds the TypeMismatchError type reference, created with flag value 4 in the static block when
 * the class loads. On first get(), under the global type-initializing lock, it points the
 * reference at the error type from the types.error_types class of the same simple name and
 * registers loadAnnotations. loadAnnotations applies the module's annotations and marks the
 * reference ready for the lock-free path.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Holds the TypeMismatchError type reference, built once in the static block; its referred error
 * type and annotations are attached on first get().
 */
public class TypeMismatchError {
    /**
     * Volatile so the unlocked check in get() sees the value set by loadAnnotations on another
     * thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private TypeMismatchError() {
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
            // Rechecked after acquiring the lock; the return still passes through finally, so the
            // lock is released.
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            // The name is fully qualified because this class has the same simple name as the error
            // type class whose get() supplies the referred type.
            typeRef.setReferredType(ballerina.sql._1.types.error_types.TypeMismatchError.get());
            TypeInitializer.loadTypeAnnotations(TypeMismatchError::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        // Runs at class load, so typeRef already exists before the first get() and its early
        // returns never see an unset field.
        typeRef = new BTypeReferenceType("TypeMismatchError", SqlModule.module, 4, true);
    }
}
