/*
 * Lazily builds the DatabaseError type under the runtime's global type lock, gives it the
 * DatabaseErrorDetail record as its detail and ids for itself and for Error, then hands annotation
 * loading to the runtime.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.record_types.DatabaseErrorDetail;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * DatabaseError type, with DatabaseErrorDetail as its detail.
 */
public class DatabaseError {

    public static final BErrorType type = new BErrorType("DatabaseError", SqlModule.module);

    /**
     * Both flags are volatile so that the unlocked checks at the top of get() see the writes
     * another thread made under the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DatabaseError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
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
                // With DatabaseError flagged true and Error flagged false in the id set, the type
                // counts as an Error while keeping its own distinct id.
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "DatabaseError", true);
                set.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(DatabaseError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
