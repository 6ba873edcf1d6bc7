/*
 * Lazily completes the runtime description of an anonymous object type in the sql module. Under
 * the runtime's global type-initializing lock, get() gives it an empty field map and an empty
 * method array. It then registers loadAnnotations, which alone marks the type initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$TypedValue$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    public static final BObjectType type = new BObjectType("$anonType$TypedValue$_0", SqlModule.module, 2049L);

    private $anonType$TypedValue$_0() {} // prevent instantiation

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the thread doing setup returns the partly built type instead of
        // re-entering setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is rechecked under the lock, as another thread may have completed setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                // The type has no fields and no methods, and it gets no type ids or init methods.
                type.setFields(new LinkedHashMap<>());
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations($anonType$TypedValue$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
