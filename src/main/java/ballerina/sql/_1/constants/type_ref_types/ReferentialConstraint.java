/*
 * Lazily binds a named type reference in the SQL module to the record type from
 * record_types.ReferentialConstraint, under the runtime's global type-initializing lock. The
 * reference is constructed at class load, and the first get to take the lock sets its referred
 * type and loads type annotations. Later calls return the same object straight away.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReferentialConstraint {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private ReferentialConstraint() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.record_types.ReferentialConstraint.get());
            // Called with no callback, so readiness is set directly below while the lock is still
            // held.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        typeRef = new BTypeReferenceType("ReferentialConstraint", SqlModule.module, 6, false);
    }
}
