/*
 * Builds, on first demand, the runtime object type for TimeValue in the sql module. The type has
 * one field named value, typed by TimeUnion, and a generated initializer and an init method that
 * both take that union as their single argument. It has no other methods. get fills in the shell
 * held in objectType while holding the global type lock. It then passes loadAnnotations to the
 * type initializer, and only that callback sets loaded.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TimeUnion;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TimeValue {

    /**
     * Changed only in loadAnnotations; volatile so the first, lock-free check in get observes a
     * finished build from any thread.
     */
    private static volatile boolean loaded;
    /**
     * True while a build is under way and until loadAnnotations clears it; lets the building
     * thread's own nested get skip the lock.
     */
    private static volatile boolean loading;

    /**
     * Shell created with name, module and flags; every member is attached to this same instance
     * inside get.
     */
    public static final BObjectType objectType = new BObjectType("TimeValue", SqlModule.module,
            402653185L);

    private TimeValue() {
    }

    /**
     * Applies the module annotation data to this type, then flips loaded on and loading off.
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
        // When the current thread already owns the lock and is mid-build, the partial type is
        // returned; the locked block tests only loaded, so re-entering it would repeat the build.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock so a thread that waited behind a finished build returns
            // without rebuilding.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setInitMethod(new BMethodType("init", SqlModule.module, objectType,
                        getInitMethod(), 536870921L));
                // Empty method array: this type has no attached methods beyond its initializers.
                objectType.setMethods(getAttachedFuncions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimeValue", true);
                objectType.setTypeIdSet(typeIdSet);
                // Scheduled after all members are set, so loaded, set by the callback, trails the
                // full build.
                TypeInitializer.loadTypeAnnotations(TimeValue::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps an exception in the build from leaving the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    private static void addFields(LinkedHashMap map) {
        // The one field, typed by TimeUnion.get(), looked up each time the map is built.
        map.put("value", new BField(TimeUnion.get(), "value", 274877906945L));
    }

    private static LinkedHashMap getFields() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        addFields(linkedHashMap);
        return linkedHashMap;
    }

    /**
     * Matches getInitMethod exactly: one value parameter with the same default-name string and
     * TimeUnion type, nil return.
     */
    private static BFunctionType getGeneratedInitializerFunction() {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter valueParameter = new Parameter("value", true, "$TimeValue_TimeValue_init_value",
                TimeUnion.get());
        parameterTypes[0] = valueParameter;
        return new BFunctionType(SqlModule.module, parameterTypes, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
    }

    private static BFunctionType getInitMethod() {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter valueParameter = new Parameter("value", true, "$TimeValue_TimeValue_init_value",
                TimeUnion.get());
        parameterTypes[0] = valueParameter;
        return new BFunctionType(SqlModule.module, parameterTypes, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
    }

    private static BMethodType[] getAttachedFuncions() {
        BMethodType[] methods = new BMethodType[0];
        return methods;
    }
}
