/*
 * Lazily points the CustomResultIterator reference at its object type and processes its
 * annotations under the global type lock. get() does the binding and registers loadAnnotations,
 * which alone marks the reference initialized.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class CustomResultIterator {

    private CustomResultIterator() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("CustomResultIterator",
            SqlModule.module, 0, false);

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
            // Fully qualified because the simple name is taken by this class.
            referenceType.setReferredType(ballerina.sql._1.types.object_types.CustomResultIterator.get());
            TypeInitializer.loadTypeAnnotations(CustomResultIterator::loadAnnotations);
            return referenceType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Applies entries from the shared annotation data map to this reference. It then sets
     * initialized before clearing initializing, so once a build has started the two flags are
     * never both false.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
