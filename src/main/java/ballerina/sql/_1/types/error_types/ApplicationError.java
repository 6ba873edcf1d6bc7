/*
 * Defines the ApplicationError error type as one shared instance whose detail is a map of
 * Cloneable values and whose type ids name both ApplicationError and Error. get() fills these in
 * once under the runtime's global type lock, then passes annotation loading to the runtime, whose
 * callback flags the type as ready.
 */
package ballerina.sql._1.types.error_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ApplicationError {

    public static final BErrorType type = new BErrorType("ApplicationError", SqlModule.module);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ApplicationError() {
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
                // ApplicationError is added with the flag true and Error with false. The type
                // therefore carries Error as a further id and matches where an Error is expected.
                BTypeIdSet set = new BTypeIdSet();
                set.add(SqlModule.module, "ApplicationError", true);
                set.add(SqlModule.module, "Error", false);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations(ApplicationError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
