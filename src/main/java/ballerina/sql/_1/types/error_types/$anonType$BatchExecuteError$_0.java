/*
 * Holds one lazily built error type for an anonymous error whose detail is the batch-execute
 * detail type. get() fills in the detail under a global lock shared by the type initializers, then
 * hands annotation loading to the runtime, whose callback marks the type ready.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.BatchExecuteErrorDetail;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class $anonType$BatchExecuteError$_0 {

    public static final BErrorType type = new BErrorType("$anonType$BatchExecuteError$_0", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$BatchExecuteError$_0() {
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

        // A nested get() on the same thread during set-up, for example one reached through the
        // detail type, gets the half-built type instead of entering set-up again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setDetailType(BatchExecuteErrorDetail.get());
                TypeInitializer.loadTypeAnnotations($anonType$BatchExecuteError$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
