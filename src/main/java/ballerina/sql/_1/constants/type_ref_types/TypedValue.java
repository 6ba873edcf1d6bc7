/*
 * Lazily binds a named type reference in the SQL module to the object type from
 * object_types.TypedValue, under the runtime's global type-initializing lock. get sets the
 * referred type and gives loadAnnotations to TypeInitializer.loadTypeAnnotations. Only
 * loadAnnotations marks the reference ready, so get keeps taking the lock path until it runs.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class TypedValue {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private TypedValue() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // If this thread is already inside the setup below, the reference is returned as it stands
        // rather than set up a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.object_types.TypedValue.get());
            TypeInitializer.loadTypeAnnotations(TypedValue::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Processes the shared annotation data for this reference, then sets initialized and clears
     * initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("TypedValue", SqlModule.module, 0, false);
    }
}
