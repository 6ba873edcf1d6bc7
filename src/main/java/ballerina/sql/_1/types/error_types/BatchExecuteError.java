/*
 * Lazily builds the BatchExecuteError type, filling in its detail type and type ids once under the
 * global type lock and leaving annotations to the runtime callback.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.record_types.BatchExecuteErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * BatchExecuteError type. Its detail is the BatchExecuteErrorDetail, and it is a direct
 * subtype of Error.
 */
public class BatchExecuteError {

    /**
     * Created when the class loads but left empty until get() runs set-up, so a reference handed
     * out during set-up can point to an incomplete type.
     */
    public static final BErrorType type = new BErrorType("BatchExecuteError", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private BatchExecuteError() {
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

        // Lets a re-entrant call on the same thread during set-up, such as one from the detail
        // type, return the partial type rather than run set-up again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The detail comes from the record BatchExecuteErrorDetail, while the anonymous
                // batch error uses the type reference of the same name.
                type.setDetailType(BatchExecuteErrorDetail.get());
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "BatchExecuteError", true);
                set.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(BatchExecuteError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
