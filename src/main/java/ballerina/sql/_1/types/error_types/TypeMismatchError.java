/*
 * Lazily completes the runtime description of the sql module's TypeMismatchError error type, which
 * get() returns. Setup runs once under the runtime's global type-initializing lock. It gives the
 * type a map detail type over Cloneable, four type ids and its annotations. Only loadAnnotations,
 * run last, sets initialized.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class TypeMismatchError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    public static final BErrorType type = new BErrorType("TypeMismatchError", SqlModule.module);

    private TypeMismatchError() {} // prevent instantiation

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Because initialized is set here, after the annotations are processed, the lock-free
        // check in get() can only pass once they are in place.
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the setup thread returns the partly built type rather than re-running
        // setup within itself.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is rechecked under the lock, since a thread that waited for it may find setup
            // already done.
            if (!initialized) {
                initializing = true;
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                var set = new BTypeIdSet();
                // Only the type's own name is added with true; the three names after it are added
                // with false.
                set.add(SqlModule.module, "TypeMismatchError", true);
                set.add(SqlModule.module, "ApplicationError", false);
                set.add(SqlModule.module, "Error", false);
                set.add(SqlModule.module, "DataError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(TypeMismatchError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
