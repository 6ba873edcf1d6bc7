/*
 * Lazily builds the BatchExecuteError reference, whose referred type is a BIntersectionType made
 * under the global type lock. get() resolves Error and the anonymous BatchExecuteError error type,
 * passes BatchExecuteErrorIntersectionType as the effective type, then registers loadAnnotations,
 * which sets initialized. Each member type comes from its own get(), and those calls run while
 * this thread already holds the same reentrant lock.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql._1.types.error_types.$anonType$BatchExecuteError$_0;
import ballerina.sql.constants.error_types.BatchExecuteErrorIntersectionType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Reference type BatchExecuteError, whose referred type is the intersection of Error and
 * $anonType$BatchExecuteError$_0.
 */
public class BatchExecuteError {

    private BatchExecuteError() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("BatchExecuteError",
            SqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        // A same-thread call that arrives while the intersection is being built, for example
        // through a cycle among the member types, returns the reference before its referred type
        // is set.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after locking because another thread may have finished the build while
            // this one waited for the lock.
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            referenceType.setReferredType(new BIntersectionType("BatchExecuteError",
                    SqlModule.module, new Type[]{Error.get(), $anonType$BatchExecuteError$_0.get()}, BatchExecuteErrorIntersectionType.get(), 4, true));
            TypeInitializer.loadTypeAnnotations(BatchExecuteError::loadAnnotations);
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
