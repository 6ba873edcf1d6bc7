/*
 * Lazily populates the runtime object-type descriptor for RealArrayValue: one field named value of
 * the ArrayUnion union, plus a generated initializer and an init method, each taking one value
 * parameter of that same union, and no other methods. get() does this once under the runtime's
 * global type-initialization lock. loadAnnotations, handed to TypeInitializer.loadTypeAnnotations,
 * processes annotations and sets loaded, after which get() returns without locking. A call to
 * get() from the thread that is already building the type gets the half-built descriptor back
 * instead of starting the build again.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayUnion;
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

public class RealArrayValue {

    private RealArrayValue() {}

    /**
     * Created unfinished at class load; only get() attaches its field, initializers and type ids.
     */
    public static final BObjectType type = new BObjectType("RealArrayValue", SqlModule.module, 402653185L);

    /**
     * Becomes true only inside loadAnnotations; volatile so the unlocked check at the top of get()
     * is seen across threads.
     */
    private static volatile boolean loaded = false;

    /**
     * Marks that the lock holder is mid-build; cleared when the annotation callback completes.
     */
    private static volatile boolean loading = false;

    /**
     * Callback for TypeInitializer.loadTypeAnnotations; until it runs, every get() call takes the
     * lock again.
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
            // Repeated after locking because another thread may have completed the build while
            // this one waited.
            if (!loaded) {
                loading = true;
                BObjectType localVar = type;
                // Keeps fields in insertion order; addFields puts exactly one entry.
                LinkedHashMap map = new LinkedHashMap<>();
                addFields(map);
                localVar.setFields(map);
                Module module = SqlModule.module;
                BObjectType objectType = RealArrayValue.type;
                Module functionModule = SqlModule.module;
                Parameter[] parameters = new Parameter[1];
                // The same parameter name, default-name string and ArrayUnion type are repeated
                // for init below and in addFields, so a change to value has to be made in all
                // three places.
                parameters[0] = new Parameter("value", true, "$RealArrayValue_RealArrayValue_init_value",
                        ArrayUnion.get());
                localVar.setGeneratedInitMethod(new BMethodType("$init$", module, objectType,
                        new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                Module initModule = SqlModule.module;
                BObjectType initObjectType = RealArrayValue.type;
                Module initFunctionModule = SqlModule.module;
                Parameter[] initParameters = new Parameter[1];
                initParameters[0] = new Parameter("value", true, "$RealArrayValue_RealArrayValue_init_value",
                        ArrayUnion.get());
                localVar.setInitMethod(new BMethodType("init", initModule, initObjectType,
                        new BFunctionType(initFunctionModule, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                        536870921L));
                // An empty array, not null, records that there are no methods beyond the two
                // initializers.
                localVar.setMethods(new BMethodType[0]);

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "RealArrayValue", true);
                localVar.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(RealArrayValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Declares the only field, value. Its type has to agree with the init parameters built in
     * get().
     */
    private static void addFields(LinkedHashMap map) {
        map.put("value", new BField(ArrayUnion.get(), "value", 274877906945L));
    }
}
