/*
 * Lazily points the DatabaseErrorDetail reference at its record type under the global type lock.
 * With no annotation callback, get() sets initialized itself before returning.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class DatabaseErrorDetail {

    private DatabaseErrorDetail() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("DatabaseErrorDetail",
            SqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        // Lets the thread holding the lock return during its own build, so nested lookups do not
        // restart it.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            // Fully qualified because the simple name DatabaseErrorDetail is this class.
            referenceType.setReferredType(ballerina.sql._1.types.record_types.DatabaseErrorDetail.get());
            TypeInitializer.loadTypeAnnotations();
            // Set inside the lock so that a waiting thread's re-check sees true and returns at
            // once.
            initialized = true;
            initializing = false;
            return referenceType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
