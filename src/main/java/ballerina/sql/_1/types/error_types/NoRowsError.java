/*
 * Builds, on first request, the runtime description of the sql module's NoRowsError error type and
 * hands it out through get(). The type object is created at class load. Its detail type, type ids
 * and annotations are filled in once, under the runtime's global type-initializing lock. Only
 * loadAnnotations, run as the last step of that setup, sets initialized.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class NoRowsError {

    /**
     * get() reads this without the lock, and volatile makes a true written by another thread
     * visible there.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    public static final BErrorType type = new BErrorType("NoRowsError", SqlModule.module);

    private NoRowsError() {} // prevent instantiation

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the thread doing setup gets back the partly built type instead of
        // starting setup again inside itself.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again under the lock because another thread may have finished setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                // The detail type is a map whose values are constrained to the Cloneable union.
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                var set = new BTypeIdSet();
                set.add(SqlModule.module, "NoRowsError", true);
                set.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(NoRowsError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
