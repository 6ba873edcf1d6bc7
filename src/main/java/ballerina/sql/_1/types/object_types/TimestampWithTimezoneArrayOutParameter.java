/*
 * Lazily builds the runtime description of an SQL-module object type with no fields, a no-argument
 * generated initializer, and one attached method named get whose single parameter is an anydata
 * type descriptor and whose result is the AnydataParameterizedOrError union. The public type
 * object is created at class load and completed in place by get() under the global
 * type-initializing lock, after which the type id is added and the annotation hook is registered.
 * Only loadAnnotations sets initialized, which the unlocked first check in get() relies on to
 * return at once.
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

public class TimestampWithTimezoneArrayOutParameter {

    private TimestampWithTimezoneArrayOutParameter() {
    }

    /**
     * Shared instance that get() completes in place; it has no fields or methods until that setup
     * has run.
     */
    public static final BObjectType type = new BObjectType("TimestampWithTimezoneArrayOutParameter", SqlModule.module,
            402653185L);

    /**
     * Volatile because get() reads it without holding the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True only while a thread holding the global lock is inside setup; loadAnnotations resets it
     * when it marks the type initialized.
     */
    private static volatile boolean initializing = false;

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
            // Returns the object while it may still lack its method list, since setup on this
            // thread has not finished.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check under the lock, so a thread that waited behind another's setup skips
            // rebuilding once initialized is true.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                type.setGeneratedInitMethod(
                        new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 32, ""), 9));
                // One slot, matching the single method written by the populate helper.
                BMethodType[] methods = new BMethodType[1];
                $populateTimestampWithTimezoneArrayOutParameter$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimestampWithTimezoneArrayOutParameter", true);
                type.setTypeIdSet(typeIdSet);
                // Registered after every member and the type id are set, so the annotation step
                // sees the finished type.
                TypeInitializer.loadTypeAnnotations(TimestampWithTimezoneArrayOutParameter::loadAnnotations);
            }
        } finally {
            // Done in finally so that a throw during setup still frees the lock for other threads.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fills only index 0 with the get method, so methods must have length at least 1.
     */
    public static void $populateTimestampWithTimezoneArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type,
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true,
                        "$TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc",
                        new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                        null, AnydataParameterizedOrError.get(), 536870944, ""), 536870927);
    }
}
