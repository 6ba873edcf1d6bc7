/*
 * Lazily points the CheckConstraint reference at its record type, guarded by the global type lock.
 * get() sets both flags itself because no annotation callback is registered.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class CheckConstraint {

    private CheckConstraint() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("CheckConstraint",
            SqlModule.module, 6, false);

    public static BTypeReferenceType get() {
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check under the lock: a thread that blocked while another finished returns
            // the ready reference without setting it again.
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            referenceType.setReferredType(ballerina.sql._1.types.record_types.CheckConstraint.get());
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return referenceType;
        } finally {
            // Released in finally so a failure while resolving the record type does not leave the
            // global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
