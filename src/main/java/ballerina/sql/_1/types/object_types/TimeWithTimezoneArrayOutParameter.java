/*
 * Builds, on first demand, the runtime object type for TimeWithTimezoneArrayOutParameter in the
 * sql module. The type has no fields and a generated initializer with no arguments. Its single
 * attached method, get, takes a typedesc of anydata and returns the type from
 * AnydataParameterizedOrError. The shell in objectType is completed by get under the global type
 * lock. loaded turns true only when the type initializer runs loadAnnotations.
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

public class TimeWithTimezoneArrayOutParameter {

    /**
     * Set only by loadAnnotations; volatile so the unlocked check in get sees a completed build.
     */
    private static volatile boolean loaded;
    /**
     * Signals a build in progress, letting a nested get on the building thread return without
     * locking again.
     */
    private static volatile boolean loading;

    /**
     * Only name, module and flags at first; get adds the members to this same instance.
     */
    public static final BObjectType objectType = new BObjectType("TimeWithTimezoneArrayOutParameter",
            SqlModule.module, 402653185L);

    private TimeWithTimezoneArrayOutParameter() {
    }

    /**
     * Applies the module annotation data, then records the type as loaded and no longer building.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        loaded = true;
        loading = false;
    }

    // Lazily completes the type under the global type-initialization lock.
    public static BObjectType get() {
        if (loaded) {
            return objectType;
        }
        // The building thread's own nested get receives the partial type; inside the lock only
        // loaded is tested, so it would otherwise rebuild within the build.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, since another thread may have completed the build while
            // this one blocked.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setMethods(getAttachedFunctions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimeWithTimezoneArrayOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                // Registered after every member is attached, so loaded is set only after the type
                // is filled in.
                TypeInitializer.loadTypeAnnotations(TimeWithTimezoneArrayOutParameter::loadAnnotations);
            }
        } finally {
            // In finally so the global type lock is released even when a step above throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * No fields: the map is always empty.
     */
    private static LinkedHashMap getFields() {
        return new LinkedHashMap<>();
    }

    private static BFunctionType getGeneratedInitializerFunction() {
        Parameter[] parameters = new Parameter[0];
        // Zero parameters: the generated initializer takes no arguments.
        return new BFunctionType(SqlModule.module, parameters, null, PredefinedTypes.TYPE_NULL, 32L, "");
    }

    private static BMethodType[] getAttachedFunctions() {
        // One slot, matching the single index the populate method writes.
        BMethodType[] methods = new BMethodType[1];
        populateTimeWithTimezoneArrayOutParameterAttachedFunctions(methods);
        return methods;
    }

    /**
     * Writes index 0 of the given array, so callers must pass an array of length one or more.
     */
    public static void populateTimeWithTimezoneArrayOutParameterAttachedFunctions(BMethodType[] methods) {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter typeDescParameter = new Parameter("typeDesc", true,
                "$TimeWithTimezoneArrayOutParameter_TimeWithTimezoneArrayOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        parameterTypes[0] = typeDescParameter;
        // Uses objectType directly because this runs during the build; get would return the same
        // partial instance, and the method must belong to it.
        methods[0] = new BMethodType("get", SqlModule.module,
                TimeWithTimezoneArrayOutParameter.objectType,
                new BFunctionType(SqlModule.module, parameterTypes, null, AnydataParameterizedOrError.get(),
                        536870944L, ""),
                536870927L);
    }
}
