/*
 * Lazily binds a named type reference in the SQL module to the record type from
 * record_types.ExecutionResult, under the runtime's global type-initializing lock. The reference
 * object is built once at class load. The first completed get sets its referred type and loads
 * type annotations; later calls return that same instance without locking.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ExecutionResult {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private ExecutionResult() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }

        // If the thread that holds the lock re-enters get while the block below is still running,
        // it gets the reference back early, perhaps before its referred type is set, rather than
        // starting the setup again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return typeRef;
            }

            initializing = true;
            typeRef.setReferredType(ballerina.sql._1.types.record_types.ExecutionResult.get());
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        typeRef = new BTypeReferenceType("ExecutionResult", SqlModule.module, 6, false);
    }
}
