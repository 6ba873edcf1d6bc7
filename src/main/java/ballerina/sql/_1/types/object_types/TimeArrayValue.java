/*
 * Builds, on first demand, the runtime object type for TimeArrayValue in the sql module. The type
 * has one field named value, typed by TimeArrayUnion, and a generated initializer and an init
 * method that each take that same union as their only argument. It has no other methods. The shell
 * in objectType exists from class loading, and get fills in its members under the global type
 * lock. get then hands loadAnnotations to the type initializer, which is the only code here that
 * sets loaded to true.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TimeArrayUnion;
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

public class TimeArrayValue {

    /**
     * Set only by loadAnnotations, so it turns true after the annotation step, not as soon as the
     * members are attached; volatile lets the unlocked check in get see it from any thread.
     */
    private static volatile boolean loaded;
    /**
     * True from the start of a build until loadAnnotations runs; together with lock ownership it
     * identifies a nested get on the building thread.
     */
    private static volatile boolean loading;

    /**
     * Created with only a name, module and flags; get later attaches fields, initializers, methods
     * and type id to this same instance, so reading it directly may give an incomplete type.
     */
    public static final BObjectType objectType = new BObjectType("TimeArrayValue", SqlModule.module,
            402653185L);

    private TimeArrayValue() {
    }

    /**
     * Applies the module's annotation data to objectType, then marks the type loaded and ends the
     * building state.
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
        // A get reached again on the thread that is already building returns the partial type. The
        // locked section checks only loaded, so without this early return the build would start
        // over inside itself.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setInitMethod(new BMethodType("init", SqlModule.module, objectType,
                        getInitMethod(), 536870921L));
                // An empty array: besides its two initializers this type has no attached methods.
                objectType.setMethods(getAttachedFuncions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimeArrayValue", true);
                objectType.setTypeIdSet(typeIdSet);
                // Runs after every member is attached, so loaded, which the callback sets, cannot
                // turn true before the type is filled in.
                TypeInitializer.loadTypeAnnotations(TimeArrayValue::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception thrown by any step above does not leave the
            // global type lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    private static void addFields(LinkedHashMap map) {
        // The type's only field; its type is looked up through TimeArrayUnion.get() each time the
        // map is built.
        map.put("value", new BField(TimeArrayUnion.get(), "value", 274877906945L));
    }

    private static LinkedHashMap getFields() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        addFields(linkedHashMap);
        return linkedHashMap;
    }

    /**
     * Built the same way as getInitMethod: one value parameter with the same default-name string
     * and union type, returning nil.
     */
    private static BFunctionType getGeneratedInitializerFunction() {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter valueParameter = new Parameter("value", true, "$TimeArrayValue_TimeArrayValue_init_value",
                TimeArrayUnion.get());
        parameterTypes[0] = valueParameter;
        return new BFunctionType(SqlModule.module, parameterTypes, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
    }

    private static BFunctionType getInitMethod() {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter valueParameter = new Parameter("value", true, "$TimeArrayValue_TimeArrayValue_init_value",
                TimeArrayUnion.get());
        parameterTypes[0] = valueParameter;
        return new BFunctionType(SqlModule.module, parameterTypes, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
    }

    private static BMethodType[] getAttachedFuncions() {
        BMethodType[] methods = new BMethodType[0];
        return methods;
    }
}
