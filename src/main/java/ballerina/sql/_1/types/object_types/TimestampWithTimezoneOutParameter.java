/*
 * Completes, on first call to get(), the runtime object type for a timestamp-with-timezone out
 * parameter in the SQL module: no fields, a parameterless generated initializer, and one attached
 * method, get, taking an anydata type descriptor and returning AnydataParameterizedOrError. Setup
 * runs while the global type-initializing lock is held and fills the type object that exists from
 * class load. The annotation hook goes to TypeInitializer last, and the initialized flag that ends
 * the locked path is set only inside loadAnnotations.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TimestampWithTimezoneOutParameter {

    private TimestampWithTimezoneOutParameter() {
    }

    /**
     * One instance per class load; get() mutates it rather than replacing it, so references taken
     * early still see the finished type.
     */
    public static final BObjectType type = new BObjectType("TimestampWithTimezoneOutParameter", SqlModule.module,
            402653185L);

    /**
     * Volatile so that the fast path in get(), which takes no lock, sees updates made by another
     * thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Sets initialized and clears initializing together.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The caller already holds the lock and is mid-setup, so it gets the incomplete object
            // instead of entering setup again.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-tested with the lock held, because initialized may have become true while this
            // thread was waiting.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                type.setGeneratedInitMethod(
                        new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 32, ""), 9));
                // Array length 1 fits the single method the helper fills in.
                BMethodType[] methods = new BMethodType[1];
                $populateTimestampWithTimezoneOutParameter$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimestampWithTimezoneOutParameter", true);
                type.setTypeIdSet(typeIdSet);
                // Registered after members and type id are in place, so loadAnnotations sees a
                // complete type.
                TypeInitializer.loadTypeAnnotations(TimestampWithTimezoneOutParameter::loadAnnotations);
            }
        } finally {
            // In finally so an exception in setup still releases the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Assigns methods[0] only; an array shorter than 1 makes this throw.
     */
    public static void $populateTimestampWithTimezoneOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type,
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true,
                        "$TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc",
                        new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                        null, AnydataParameterizedOrError.get(), 536870944, ""), 536870927);
    }
}
