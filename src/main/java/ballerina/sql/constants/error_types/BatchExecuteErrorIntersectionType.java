/*
 * Lazily completes a SQL-module error type. The BErrorType shell is created at class load, and the
 * first get() call fills in its detail record and type ids and loads annotations, all while
 * holding the runtime's global type-initialization lock. After that, callers take the unlocked
 * fast path. A nested call from the thread already doing setup receives the partly built type
 * rather than running setup again.
 */
package ballerina.sql.constants.error_types;

import ballerina.sql._1.types.record_types.BatchExecuteErrorIntersectionDetail;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class BatchExecuteErrorIntersectionType {

    /**
     * Set to true only after every setup step has finished. It is volatile so that threads reading
     * it without the lock see the completed state.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BErrorType type = new BErrorType(
            "$anonIntersectionErrorType$_1",
            SqlModule.module);

    private BatchExecuteErrorIntersectionType() {
    }

    public static BErrorType get() {
        if (initialized) {
            return BatchExecuteErrorIntersectionType.type;
        }
        // The setup below can lead back into get() on the same thread. Returning the unfinished
        // shell here stops that loop.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return BatchExecuteErrorIntersectionType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is rechecked under the lock because another thread may have finished setup
            // while this one was waiting.
            if (!initialized) {
                initializing = true;
                type.setDetailType(BatchExecuteErrorIntersectionDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // Two ids are added: BatchExecuteError, flagged true, and Error, flagged false.
                typeIdSet.add(SqlModule.module, "BatchExecuteError", true);
                typeIdSet.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return BatchExecuteErrorIntersectionType.type;
    }
}
