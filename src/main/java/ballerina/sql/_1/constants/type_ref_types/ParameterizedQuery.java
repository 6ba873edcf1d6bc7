/*
 * Lazily binds a named type reference in the SQL module to the object type from
 * object_types.ParameterizedQuery, under the runtime's global type-initializing lock. On first
 * use, get sets the referred type and passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations. The flags that let get return without locking are set only
 * in loadAnnotations.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ParameterizedQuery {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private ParameterizedQuery() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // A re-entrant call made while this same thread is mid-setup returns the reference early
        // to avoid repeating setReferredType.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.object_types.ParameterizedQuery.get());
            TypeInitializer.loadTypeAnnotations(ParameterizedQuery::loadAnnotations);
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Processes annotations for the reference from the shared map, then marks it initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }

    static {
        typeRef = new BTypeReferenceType("ParameterizedQuery", SqlModule.module, 0, false);
    }
}
