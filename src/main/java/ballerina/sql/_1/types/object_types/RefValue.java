/*
 * Fills in, the first time get() is called, the runtime object-type descriptor for RefValue: its
 * value field, a generated initializer and an init method, each with one value parameter of
 * AnydataOrNullType, and no other methods. The build runs once while holding the runtime's global
 * type-initialization lock. loadAnnotations is registered through
 * TypeInitializer.loadTypeAnnotations. When that callback runs, it processes annotations and sets
 * loaded, so from then on get() returns straight away without locking.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataOrNullType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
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

/**
 * Runtime descriptor for the RefValue object type, with one value field of the AnydataOrNullType
 * type.
 */
public class RefValue {

    private RefValue() {}

    /**
     * Allocated at class load with no members; get() attaches the field, initializers and type
     * ids.
     */
    public static final BObjectType type = new BObjectType("RefValue", SqlModule.module, 402653185L);

    /**
     * Only loadAnnotations makes this true; volatile so the lock-free check at the top of get()
     * sees it from any thread.
     */
    private static volatile boolean loaded = false;

    /**
     * Marks a build in progress on the lock-holding thread; cleared when loadAnnotations runs.
     */
    private static volatile boolean loading = false;

    /**
     * Callback run through TypeInitializer.loadTypeAnnotations; annotations are processed before
     * the flags flip, so loaded is never true ahead of them.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        loading = false;
    }

    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call during initialization gets the type being built
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Rechecked after locking, since another thread may have finished the build in the
            // meantime.
            if (!loaded) {
                // Set before AnydataOrNullType.get() so nested re-entry on this thread returns
                // early.
                loading = true;
                BObjectType localVar = type;
                // Insertion-ordered, receiving the single value field from addFields.
                LinkedHashMap map = new LinkedHashMap<>();
                addFields(map);
                localVar.setFields(map);
                Module module = SqlModule.module;
                BObjectType objectType = RefValue.type;
                Module functionModule = SqlModule.module;
                Parameter[] parameters = new Parameter[1];
                // The name, default-name string and AnydataOrNullType recur in the init parameter
                // below and in addFields; all three have to change together.
                parameters[0] = new Parameter("value", true, "$RefValue_RefValue_init_value", AnydataOrNullType.get());
                localVar.setGeneratedInitMethod(new BMethodType("$init$", module, objectType,
                        new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                Module initModule = SqlModule.module;
                BObjectType initObjectType = RefValue.type;
                Module initFunctionModule = SqlModule.module;
                Parameter[] initParameters = new Parameter[1];
                initParameters[0] = new Parameter("value", true, "$RefValue_RefValue_init_value", AnydataOrNullType.get());
                localVar.setInitMethod(new BMethodType("init", initModule, initObjectType,
                        new BFunctionType(initFunctionModule, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                        536870921L));
                // Empty array, not null: no methods besides the two initializers.
                localVar.setMethods(new BMethodType[0]);

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "RefValue", true);
                localVar.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(RefValue::loadAnnotations);
            }
        } finally {
            // In finally, so an exception during the build still releases the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Adds the only field, value. Its type must stay the same as the init parameters built in
     * get().
     */
    private static void addFields(LinkedHashMap map) {
        map.put("value", new BField(AnydataOrNullType.get(), "value", 274877906945L));
    }
}
