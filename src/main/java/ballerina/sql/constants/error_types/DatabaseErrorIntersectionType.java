/*
 * Fills in, on first use, an error type whose shell exists from class load. Under the global
 * type-initialization lock, get() sets the detail type from DatabaseErrorIntersectionDetail.get(),
 * attaches a type-id set, and loads type annotations. The two volatile flags let callers after
 * setup skip the lock, and let a re-entrant call on the initializing thread return the unfinished
 * type.
 */
package ballerina.sql.constants.error_types;

import ballerina.sql._1.types.record_types.DatabaseErrorIntersectionDetail;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class DatabaseErrorIntersectionType {

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BErrorType type = new BErrorType(
            "$anonIntersectionErrorType$_0",
            SqlModule.module);

    private DatabaseErrorIntersectionType() {
    }

    public static BErrorType get() {
        if (initialized) {
            return DatabaseErrorIntersectionType.type;
        }
        // Only the thread that holds the lock during setup can pass this check. Other threads wait
        // at lock() below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return DatabaseErrorIntersectionType.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setDetailType(DatabaseErrorIntersectionDetail.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // DatabaseError is added flagged true and Error flagged false, in that order.
                typeIdSet.add(SqlModule.module, "DatabaseError", true);
                typeIdSet.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // If any step throws, the lock is still released and initialized stays false, so the
            // next get() call repeats the setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return DatabaseErrorIntersectionType.type;
    }
}
