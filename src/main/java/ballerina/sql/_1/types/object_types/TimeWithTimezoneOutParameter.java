/*
 * Builds, on first demand, the runtime object type for TimeWithTimezoneOutParameter in the sql
 * module. The type has no fields and a generated initializer that takes no arguments. Its one
 * attached method, get, takes a typedesc of anydata and returns AnydataParameterizedOrError's
 * type. get fills in objectType while holding the global type lock. Completion is signalled only
 * when loadAnnotations, handed to the type initializer, sets loaded.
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

public class TimeWithTimezoneOutParameter {

    /**
     * Written only by loadAnnotations; volatile so the first check in get can skip the lock once
     * the build is done.
     */
    private static volatile boolean loaded;
    /**
     * True while the build runs; combined with lock ownership it lets a re-entrant get return
     * early.
     */
    private static volatile boolean loading;

    /**
     * Starts with name, module and flags; get attaches everything else to this instance.
     */
    public static final BObjectType objectType = new BObjectType("TimeWithTimezoneOutParameter",
            SqlModule.module, 402653185L);

    private TimeWithTimezoneOutParameter() {
    }

    /**
     * Processes the module annotation data for this type, then marks it loaded and clears the
     * building flag.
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
        // If this thread is already inside the build, return the partial type; the locked code
        // checks only loaded and would repeat the build otherwise.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking so a thread that waited on a finished build does not
            // rebuild.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setMethods(getAttachedFuncions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimeWithTimezoneOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                // Comes last, so loaded is set by its callback only after fields, initializer,
                // methods and type id are in place.
                TypeInitializer.loadTypeAnnotations(TimeWithTimezoneOutParameter::loadAnnotations);
            }
        } finally {
            // finally ensures the global lock is released if any build step throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * No declared fields, so the map stays empty.
     */
    private static LinkedHashMap getFields() {
        return new LinkedHashMap<>();
    }

    private static BFunctionType getGeneratedInitializerFunction() {
        // An empty parameter list: the generated initializer takes no arguments.
        Parameter[] parameters = new Parameter[0];
        return new BFunctionType(SqlModule.module, parameters, null, PredefinedTypes.TYPE_NULL, 32L, "");
    }

    private static BMethodType[] getAttachedFuncions() {
        // Exactly one slot, for the get method written at index 0.
        BMethodType[] methods = new BMethodType[1];
        populateTimeWithTimezoneOutParameterAttachedFunctions(methods);
        return methods;
    }

    /**
     * Fills slot 0 of the array it is given, which must therefore have at least one element.
     */
    public static void populateTimeWithTimezoneOutParameterAttachedFunctions(BMethodType[] methods) {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter typeDescParameter = new Parameter("typeDesc", true,
                "$TimeWithTimezoneOutParameter_TimeWithTimezoneOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        parameterTypes[0] = typeDescParameter;
        // Binds the method to objectType itself, the instance being completed, since this runs
        // inside the build.
        methods[0] = new BMethodType("get", SqlModule.module,
                TimeWithTimezoneOutParameter.objectType,
                new BFunctionType(SqlModule.module, parameterTypes, null, AnydataParameterizedOrError.get(),
                        536870944L, ""),
                536870927L);
    }
}
