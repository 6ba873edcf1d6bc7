/*
 * Lazily binds a named type reference in the SQL module to the object type from
 * object_types.ParameterizedCallQuery, under the runtime's global type-initializing lock. get sets
 * the referred type and gives loadAnnotations to TypeInitializer.loadTypeAnnotations. Only that
 * method marks the reference ready, so get keeps locking until it has run.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ParameterizedCallQuery {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private ParameterizedCallQuery() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        // Setup of the referred type and annotations happens only while this global lock is held;
        // finally releases it on every exit, including the early return.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.object_types.ParameterizedCallQuery.get());
            TypeInitializer.loadTypeAnnotations(ParameterizedCallQuery::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Applies the shared annotation data to this reference and then records it as ready, ending
     * the locking path in get.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("ParameterizedCallQuery", SqlModule.module, 0, false);
    }
}
