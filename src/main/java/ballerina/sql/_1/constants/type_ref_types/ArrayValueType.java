/*
 * Lazily points the ArrayValueType reference at its union type and applies its annotations,
 * guarded by TypeInitializer's global lock. get() sets the referred type under the lock and
 * registers loadAnnotations, which is the only place the initialized flag turns true.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Reference type ArrayValueType over the named ArrayValueType union, built once under the global
 * type lock.
 */
public class ArrayValueType {

    private ArrayValueType() {
    }

    /**
     * Volatile so the check in get() that runs without the lock sees the flag once loadAnnotations
     * has set it.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the moment get() starts the build until loadAnnotations finishes. While it is set,
     * calls from the thread holding the lock return the half-built reference.
     */
    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("ArrayValueType",
            SqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            referenceType.setReferredType(ballerina.sql._1.types.union_types.ArrayValueType.get());
            TypeInitializer.loadTypeAnnotations(ArrayValueType::loadAnnotations);
            return referenceType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
