/*
 * Lazily points the ApplicationError reference at the error type of the same name and applies its
 * annotations, all under the runtime's global type lock. get() sets the referred type, then hands
 * loadAnnotations to TypeInitializer, and only loadAnnotations marks the reference initialized.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ApplicationError {

    private ApplicationError() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("ApplicationError",
            SqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        // This check runs without the lock. The second clause lets a recursive call from the same
        // thread, made while the referred type is being built, get the reference back instead of
        // starting the build again.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            // Fully qualified because the simple name ApplicationError is this class.
            referenceType.setReferredType(ballerina.sql._1.types.error_types.ApplicationError.get());
            TypeInitializer.loadTypeAnnotations(ApplicationError::loadAnnotations);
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
