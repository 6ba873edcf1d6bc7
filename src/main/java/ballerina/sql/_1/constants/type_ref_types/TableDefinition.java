/*
 * Lazily binds a named type reference in the SQL module to the record type from
 * record_types.TableDefinition, under the runtime's global type-initializing lock. The reference
 * is created at class load. On first use it gets its referred type and annotation loading, and
 * from then on get returns it without locking.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class TableDefinition {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType typeRef;

    private TableDefinition() {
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
            typeRef.setReferredType(ballerina.sql._1.types.record_types.TableDefinition.get());
            // There is no annotation callback, so initialized is set here, right after loading,
            // before the lock is released.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        typeRef = new BTypeReferenceType("TableDefinition", SqlModule.module, 6, false);
    }
}
