/*
 * Lazily binds a named type reference in the SQL module to the record type from
 * record_types.RoutineDefinition, under the runtime's global type-initializing lock. get fills in
 * the referred type and loads type annotations once. It then returns the instance built at class
 * load without taking the lock again.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class RoutineDefinition {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private RoutineDefinition() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // A nested call on the thread doing the setup returns early with the reference, which may
        // not have its referred type set yet.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.record_types.RoutineDefinition.get());
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        typeRef = new BTypeReferenceType("RoutineDefinition", SqlModule.module, 6, false);
    }
}
