/*
 * Lazily completes the Value type reference under the runtime's global type-initializing lock. The
 * reference object is built at class load. Its referred type is set on the first get that takes
 * the lock, and annotations arrive through loadAnnotations, which is passed to
 * TypeInitializer.loadTypeAnnotations. initialized stays false until loadAnnotations runs.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Holds the Value type reference; its referred type is the union returned by union_types.Value.
 */
public class Value {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private Value() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // Returning early is limited to the thread that holds the lock, so other threads never see
        // the reference half set up here; they wait on the lock instead.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.union_types.Value.get());
            TypeInitializer.loadTypeAnnotations(Value::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The flags are set only after processAnnotations returns, so a failure there leaves get
     * treating the reference as uninitialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("Value", SqlModule.module, 1, false);
    }
}
