/*
 * Lazily points the BatchExecuteErrorDetail reference at its record type under TypeInitializer's
 * global lock. Unlike the annotated references, get() calls loadTypeAnnotations with no callback
 * and marks the reference initialized itself, so the flag is already true when get() returns.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class BatchExecuteErrorDetail {

    private BatchExecuteErrorDetail() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("BatchExecuteErrorDetail",
            SqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        // Lets a nested call from the thread holding the lock return early while the record type
        // is still being resolved.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            referenceType.setReferredType(ballerina.sql._1.types.record_types.BatchExecuteErrorDetail.get());
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return referenceType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
