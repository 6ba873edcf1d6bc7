/*
 * Lazily binds a named type reference in the SQL module to the object type from
 * object_types.OutParameter, under the runtime's global type-initializing lock. The first get to
 * take the lock sets the referred type and registers loadAnnotations with
 * TypeInitializer.loadTypeAnnotations. Both flags change only inside loadAnnotations.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class OutParameter {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private OutParameter() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // A nested call from the thread already running the setup below returns the partly built
        // reference instead of running setReferredType again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.object_types.OutParameter.get());
            TypeInitializer.loadTypeAnnotations(OutParameter::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Attaches annotations from the shared data map to the reference and then flips the flags that
     * let get skip the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("OutParameter", SqlModule.module, 0, false);
    }
}
