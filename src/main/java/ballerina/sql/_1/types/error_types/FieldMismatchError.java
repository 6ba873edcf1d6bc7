/*
 * Defines the FieldMismatchError type, built once on demand with a Cloneable-valued map as its
 * detail and ids that tie it to ApplicationError, DataError and Error. get() does the set-up under
 * the runtime's global type lock, with a same-thread re-entry check and a second initialized
 * check. loadAnnotations, run by the runtime, marks the type ready.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class FieldMismatchError {

    /**
     * Constructed at class load with only its name and module. The detail type and ids are
     * attached later by get(), so reading this field directly can show an incomplete type.
     */
    public static final BErrorType type = new BErrorType("FieldMismatchError", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FieldMismatchError() {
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
                type.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                // Uses the same id layout as ConversionError: its own name is flagged true and its
                // three ancestors are flagged false.
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "FieldMismatchError", true);
                set.add(SqlModule.module, "ApplicationError", false);
                set.add(SqlModule.module, "Error", false);
                set.add(SqlModule.module, "DataError", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(FieldMismatchError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
