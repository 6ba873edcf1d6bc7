/*
 * Lazily completes the Parameter type reference under the runtime's global type-initializing lock.
 * The reference is created at class load. Its referred type is set on the first get that takes the
 * lock, and annotations come through loadAnnotations, which is handed to
 * TypeInitializer.loadTypeAnnotations. Until loadAnnotations runs, initialized stays false.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Holds the Parameter type reference; its referred type is the union returned by
 * union_types.Parameter.
 */
public class Parameter {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private Parameter() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // Both conditions are needed: initializing alone could be true while another thread does
        // the setup, and that thread's half-built reference must not be returned here.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.union_types.Parameter.get());
            TypeInitializer.loadTypeAnnotations(Parameter::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The ready flags are set only after processAnnotations returns. If it throws, get keeps
     * treating the reference as not yet initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("Parameter", SqlModule.module, 1, false);
    }
}
