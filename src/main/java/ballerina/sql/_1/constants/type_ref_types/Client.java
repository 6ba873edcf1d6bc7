/*
 * Lazily points the Client reference at its object type and applies its annotations, all under
 * TypeInitializer's global lock. get() does the setup, and loadAnnotations, passed as a callback,
 * is the only code that sets initialized and clears initializing.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Client {

    private Client() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("Client",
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
            // Fully qualified because the simple name Client is this class. A nested call back
            // into get() from this thread is caught by the initializing check.
            referenceType.setReferredType(ballerina.sql._1.types.object_types.Client.get());
            TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
            return referenceType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The reference is marked ready only after its annotations are processed, so the check that
     * other threads make without the lock succeeds only once annotations are applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
