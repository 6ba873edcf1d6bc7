/*
 * Lazily points the ConversionError reference at the error type of the same name and applies its
 * annotations under TypeInitializer's global lock. get() sets the referred type and registers
 * loadAnnotations, and only that callback turns initialized true.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ConversionError {

    private ConversionError() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    /**
     * Built eagerly with its name and module; get() only fills in the referred type later.
     */
    private static BTypeReferenceType referenceType = new BTypeReferenceType("ConversionError",
            SqlModule.module, 4, true);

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
            referenceType.setReferredType(ballerina.sql._1.types.error_types.ConversionError.get());
            // Until this callback runs, initialized stays false, so other threads keep taking the
            // locked path.
            TypeInitializer.loadTypeAnnotations(ConversionError::loadAnnotations);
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
