/*
 * Lazily builds the single error type for an anonymous error that carries the database-error
 * detail type, guarding its set-up with the runtime's global type lock.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.DatabaseErrorDetail;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$DatabaseError$_0 {

    public static final BErrorType type = new BErrorType("$anonType$DatabaseError$_0", SqlModule.module);

    /**
     * initialized becomes true only in loadAnnotations, so until that callback runs, every get()
     * skips the fast path and takes the lock; initializing marks a set-up in progress.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$DatabaseError$_0() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so that a thread which waited while another finished
            // set-up does not set the detail type a second time.
            if (!initialized) {
                initializing = true;
                type.setDetailType(DatabaseErrorDetail.get());
                TypeInitializer.loadTypeAnnotations($anonType$DatabaseError$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
