/*
 * Lazily fills in the runtime object-type descriptor for RealValue: a single value field of the
 * NumberOrNull union, a generated initializer and an init method, each with one value parameter of
 * that union, and no other methods. get() performs the build once, under the runtime's global
 * type-initialization lock, and registers loadAnnotations with
 * TypeInitializer.loadTypeAnnotations. That callback processes annotations and sets loaded, after
 * which get() returns the descriptor without locking. If get() re-enters on the building thread,
 * it returns the partly built descriptor rather than rebuilding it.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.NumberOrNull;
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

public class RealValue {

    private RealValue() {}

    /**
     * Constructed at class load with no members; get() is the only code here that adds them.
     */
    public static final BObjectType type = new BObjectType("RealValue", SqlModule.module, 402653185L);

    /**
     * Only loadAnnotations sets this; volatile because get() reads it before taking any lock.
     */
    private static volatile boolean loaded = false;

    /**
     * Lets a nested get() on the lock-holding thread return early; cleared by loadAnnotations.
     */
    private static volatile boolean loading = false;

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
            // Repeated under the lock because another thread may have finished the build while
            // this one was blocked.
            if (!loaded) {
                loading = true;
                BObjectType localVar = type;
                // Insertion-ordered map that receives exactly the one field from addFields.
                LinkedHashMap map = new LinkedHashMap<>();
                addFields(map);
                localVar.setFields(map);
                Module module = SqlModule.module;
                BObjectType objectType = RealValue.type;
                Module functionModule = SqlModule.module;
                Parameter[] parameters = new Parameter[1];
                // The parameter name, default-name string and NumberOrNull type recur for init
                // below and in addFields; changing the value parameter means changing all three
                // together.
                parameters[0] = new Parameter("value", true, "$RealValue_RealValue_init_value", NumberOrNull.get());
                localVar.setGeneratedInitMethod(new BMethodType("$init$", module, objectType,
                        new BFunctionType(functionModule, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                Module initModule = SqlModule.module;
                BObjectType initObjectType = RealValue.type;
                Module initFunctionModule = SqlModule.module;
                Parameter[] initParameters = new Parameter[1];
                initParameters[0] = new Parameter("value", true, "$RealValue_RealValue_init_value", NumberOrNull.get());
                localVar.setInitMethod(new BMethodType("init", initModule, initObjectType,
                        new BFunctionType(initFunctionModule, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                        536870921L));
                // Empty array rather than null: the type declares no methods besides its two
                // initializers.
                localVar.setMethods(new BMethodType[0]);

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "RealValue", true);
                localVar.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(RealValue::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so an exception partway through the build does not leave the
            // global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Adds the sole value field, typed to match the init parameters built in get().
     */
    private static void addFields(LinkedHashMap map) {
        map.put("value", new BField(NumberOrNull.get(), "value", 274877906945L));
    }
}
