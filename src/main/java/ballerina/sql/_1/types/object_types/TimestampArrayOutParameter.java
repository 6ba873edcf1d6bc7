/*
 * Builds, on first demand, the runtime object type for TimestampArrayOutParameter in the sql
 * module. The type has no fields and a generated initializer with no arguments. Its one attached
 * method, get, accepts a typedesc of anydata and returns AnydataParameterizedOrError's type. get
 * attaches these to the shell in objectType under the global type lock. loaded becomes true only
 * after loadAnnotations runs through the type initializer.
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

public class TimestampArrayOutParameter {

    /**
     * Set solely by loadAnnotations; volatile so get's lock-free check sees a finished build.
     */
    private static volatile boolean loaded;
    /**
     * Marks a build under way so that the building thread's nested get can return right away.
     */
    private static volatile boolean loading;

    /**
     * Name, module and flags only; get fills in the rest on this same instance.
     */
    public static final BObjectType objectType = new BObjectType("TimestampArrayOutParameter",
            SqlModule.module, 402653185L);

    private TimestampArrayOutParameter() {
    }

    /**
     * Processes the module annotation data for this type, then sets loaded and clears loading.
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
        // Returns the partial type to a nested get on the thread that is already building; the
        // locked block tests only loaded and would otherwise rebuild.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after the lock is taken, since another thread may have finished while this
            // one waited.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setMethods(getAttachedFuncions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimestampArrayOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                // Registered after every member is set, so loaded cannot precede a filled-in type.
                TypeInitializer.loadTypeAnnotations(TimestampArrayOutParameter::loadAnnotations);
            }
        } finally {
            // finally releases the global lock even if a step in the build throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    /**
     * This type has no fields, so the map is returned empty.
     */
    private static LinkedHashMap getFields() {
        return new LinkedHashMap<>();
    }

    private static BFunctionType getGeneratedInitializerFunction() {
        Parameter[] parameters = new Parameter[0];
        // No parameters, so the generated initializer is called with no arguments.
        return new BFunctionType(SqlModule.module, parameters, null, PredefinedTypes.TYPE_NULL, 32L, "");
    }

    private static BMethodType[] getAttachedFuncions() {
        // Length one, matching the single method the populate call writes at index 0.
        BMethodType[] methods = new BMethodType[1];
        populateTimestampArrayOutParameterAttachedFunctions(methods);
        return methods;
    }

    /**
     * Writes index 0 of the caller's array, so that array must have at least one slot.
     */
    public static void populateTimestampArrayOutParameterAttachedFunctions(BMethodType[] methods) {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter typeDescParameter = new Parameter("typeDesc", true,
                "$TimestampArrayOutParameter_TimestampArrayOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        parameterTypes[0] = typeDescParameter;
        // References objectType, not get, because the method has to belong to the instance still
        // being built.
        methods[0] = new BMethodType("get", SqlModule.module,
                TimestampArrayOutParameter.objectType,
                new BFunctionType(SqlModule.module, parameterTypes, null, AnydataParameterizedOrError.get(),
                        536870944L, ""),
                536870927L);
    }
}
