/*
 * Lazily binds a named type reference in the SQL module to the record type from
 * record_types.ParameterDefinition, under the runtime's global type-initializing lock. The
 * reference is built at class load, and its referred type is filled in once. After that, get
 * returns the same instance without locking.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ParameterDefinition {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private ParameterDefinition() {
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
            typeRef.setReferredType(ballerina.sql._1.types.record_types.ParameterDefinition.get());
            // No annotation callback is passed, so the reference is marked ready right here, still
            // inside the lock. If either call above throws, finally still unlocks and initialized
            // stays false.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        typeRef = new BTypeReferenceType("ParameterDefinition", SqlModule.module, 6, false);
    }
}
