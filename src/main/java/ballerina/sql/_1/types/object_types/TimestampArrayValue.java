/*
 * Builds, on first demand, the runtime object type for TimestampArrayValue in the sql module. The
 * type has one field named value, typed by TimestampArrayUnion. A generated initializer and an
 * init method each take that same union as their only argument, and there are no other methods.
 * get fills in the shell in objectType under the global type lock, then passes loadAnnotations to
 * the type initializer. That callback is the only code here that sets loaded.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TimestampArrayUnion;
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

public class TimestampArrayValue {

    /**
     * Set only inside loadAnnotations, after annotations are applied; volatile so the unlocked
     * fast path in get sees it.
     */
    private static volatile boolean loaded;
    /**
     * True from the start of a build until loadAnnotations; with lock ownership it detects a
     * nested get on the building thread.
     */
    private static volatile boolean loading;

    /**
     * Shell with name, module and flags; fields, initializers, methods and type id are attached to
     * this same instance by get.
     */
    public static final BObjectType objectType = new BObjectType("TimestampArrayValue", SqlModule.module,
            402653185L);

    private TimestampArrayValue() {
    }

    /**
     * Applies the module annotation data to objectType, then marks the type loaded and no longer
     * building.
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
        // Gives the partial type to a get that re-enters on the building thread; since the locked
        // part checks only loaded, the build would otherwise restart inside itself.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock so a thread that waited while another completed the build
            // just returns it.
            if (!(loaded)) {
                loading = true;
                objectType.setFields(getFields());
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType,
                        getGeneratedInitializerFunction(), 9L));
                objectType.setInitMethod(new BMethodType("init", SqlModule.module, objectType,
                        getInitMethod(), 536870921L));
                // Empty array: no attached methods beyond the two initializers.
                objectType.setMethods(getAttachedFuncions());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimestampArrayValue", true);
                objectType.setTypeIdSet(typeIdSet);
                // Placed after all members are set, so the callback's loaded flag follows a
                // filled-in type.
                TypeInitializer.loadTypeAnnotations(TimestampArrayValue::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held if the build throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    private static void addFields(LinkedHashMap map) {
        // The type's one field, whose type is looked up through TimestampArrayUnion.get() each
        // time the map is built.
        map.put("value",
                new BField(TimestampArrayUnion.get(), "value", 274877906945L));
    }

    private static LinkedHashMap getFields() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        addFields(linkedHashMap);
        return linkedHashMap;
    }

    /**
     * Built identically to getInitMethod: one value parameter with the same default-name string
     * and union type, returning nil.
     */
    private static BFunctionType getGeneratedInitializerFunction() {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter valueParameter = new Parameter("value", true,
                "$TimestampArrayValue_TimestampArrayValue_init_value",
                TimestampArrayUnion.get());
        parameterTypes[0] = valueParameter;
        return new BFunctionType(SqlModule.module, parameterTypes, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
    }

    /**
     * Kept in step with the generated initializer above; the two differ only in the method name
     * and flags they are wrapped with in get.
     */
    private static BFunctionType getInitMethod() {
        Parameter[] parameterTypes = new Parameter[1];
        Parameter valueParameter = new Parameter("value", true,
                "$TimestampArrayValue_TimestampArrayValue_init_value",
                TimestampArrayUnion.get());
        parameterTypes[0] = valueParameter;
        return new BFunctionType(SqlModule.module, parameterTypes, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
    }

    private static BMethodType[] getAttachedFuncions() {
        BMethodType[] methods = new BMethodType[0];
        return methods;
    }
}
