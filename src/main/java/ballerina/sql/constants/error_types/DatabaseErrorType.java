/*
 * Completes an error type lazily. Its shell is built at class load, and on the first get() call,
 * under the global type-initialization lock, it receives the detail type from
 * DatabaseErrorDetail.get() and annotations are loaded. No type-id set is attached here.
 */
package ballerina.sql.constants.error_types;

import ballerina.sql._1.constants.type_ref_types.DatabaseErrorDetail;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;

public class DatabaseErrorType {

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BErrorType type = new BErrorType(
            "$anonType$DatabaseError$_0",
            SqlModule.module);

    private DatabaseErrorType() {
    }

    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setDetailType(DatabaseErrorDetail.get());
                // This runs after the detail type is set and before initialized becomes true, so
                // no thread takes the unlocked fast path while annotations are still loading.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
