/*
 * Builds, on first demand, the runtime object type for TimeOutParameter in the sql module. The
 * type has no fields and a generated initializer with no arguments. Its one attached method, get,
 * takes a typedesc of anydata and returns the type from AnydataParameterizedOrError. get completes
 * the shell held in objectType under the global type lock. loaded becomes true only once the type
 * initializer runs loadAnnotations.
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

public class TimeOutParameter {

    /**
     * Turned true only by loadAnnotations; volatile so the fast path in get sees it without taking
     * the lock.
     */
    private static volatile boolean loaded;
    /**
     * Marks a build in progress so that a nested get on the lock-holding thread can return early.
     */
    private static volatile boolean loading;

    /**
     * Holds only a name, module and flags until get attaches members to this same instance.
     */
    public static final BObjectType objectType = new BObjectType("TimeOutParameter", SqlModule.module,
            402653185L);

    private TimeOutParameter() {
    }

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
        // A get re-entered on the thread that is already building gets the partial type; the
        // locked section checks only loaded and would otherwise run the build again.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check after taking the lock: a thread that waited while another finished must
            // not rebuild.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setMethods(getAttachedFuncions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimeOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                // Last step; the callback passed here is what marks the type loaded.
                TypeInitializer.loadTypeAnnotations(TimeOutParameter::loadAnnotations);
            }
        } finally {
            // finally keeps the global lock from staying held if any step above throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * Always empty: this type declares no fields.
     */
    private static LinkedHashMap getFields() {
        return new LinkedHashMap<>();
    }

    private static BFunctionType getGeneratedInitializerFunction() {
        // An empty parameter array, so the generated initializer takes no arguments.
        Parameter[] parameters = new Parameter[0];
        return new BFunctionType(SqlModule.module, parameters, null, PredefinedTypes.TYPE_NULL, 32L, "");
    }

    private static BMethodType[] getAttachedFuncions() {
        BMethodType[] methods = new BMethodType[1];
        // Sized 1 because the populate method fills exactly slot 0.
        populateTimeOutParameterAttachedFunctions(methods);
        return methods;
    }

    /**
     * Writes the caller's array at index 0, so any array passed in needs at least one slot.
     */
    public static void populateTimeOutParameterAttachedFunctions(BMethodType[] methods) {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter typeDescParameter = new Parameter("typeDesc", true,
                "$TimeOutParameter_TimeOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        parameterTypes[0] = typeDescParameter;
        // Refers to objectType rather than get, because this runs inside the build and must bind
        // the method to the very instance being completed.
        methods[0] = new BMethodType("get", SqlModule.module, TimeOutParameter.objectType,
                new BFunctionType(SqlModule.module, parameterTypes, null, AnydataParameterizedOrError.get(),
                        536870944L, ""),
                536870927L);
    }
}
