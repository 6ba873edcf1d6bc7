/*
 * Builds the runtime description of the FloatValue object type in the sql module. The type has one
 * field, value, typed by IntFloatNullUnionType, a generated $init$ and a user-level init that each
 * take one argument of that type, and no other methods. The instance is created at class load, and
 * get fills in its members on first use while holding the shared type-initializing lock. get then
 * passes loadAnnotations to TypeInitializer.loadTypeAnnotations, and that callback is what sets
 * the initialized flag. The field's type and both init parameters call the same
 * IntFloatNullUnionType.get(), so they resolve to one shared type.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.IntFloatNullUnionType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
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

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class FloatValue {

    /**
     * Written only by loadAnnotations. It is volatile because get reads it without the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * True while a build is under way. Combined with the lock-ownership check, it returns the
     * partial type only to the thread doing the build.
     */
    private static volatile boolean initializing = false;
    /**
     * Never reassigned. get completes this same instance, so references handed out early later
     * show the full members.
     */
    public static final BObjectType floatValueType = new BObjectType("FloatValue", SqlModule.module, 0x18000001L);

    private FloatValue() {}

    /**
     * The annotation entries for this type are processed before the flags change. Seeing
     * initialized as true therefore means the annotations have been applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, floatValueType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return floatValueType;
        } else if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entry from the building thread, for example through a member type's get that
            // refers back, returns the incomplete instance and so avoids a second, nested build.
            return floatValueType;
        }
        // Concurrent callers wait here. Once they get the lock, they recheck initialized and
        // return without building if the work is done.
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType $type = floatValueType;
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<String, Field>();
                // Insertion order of the map decides the order in which fields are listed, which
                // is the order addFields puts them.
                addFields($fields);
                $type.setFields($fields);
                // $init$ and init share one value parameter typed by IntFloatNullUnionType. That
                // parameter and the field in addFields must change together.
                $type.setGeneratedInitMethod(new BMethodType(
                    "$init$",
                    /* Module */SqlModule.module,
                    floatValueType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ new Parameter(
                            "value",
                            true,
                            "$FloatValue_FloatValue_init_value",
                            IntFloatNullUnionType.get())
                         },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x9L));
                $type.setInitMethod(new BMethodType(
                    "init",
                    /* Module */SqlModule.module,
                    floatValueType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ new Parameter(
                            "value",
                            true,
                            "$FloatValue_FloatValue_init_value",
                            IntFloatNullUnionType.get())
                         },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x20000009L));
                // An empty method array: apart from its init methods, the type has no attached
                // methods.
                $type.setMethods(new BMethodType[]{ });
                BTypeIdSet $typeIdSet = new BTypeIdSet();
                // Registers FloatValue, in the sql module, as the type's id.
                $typeIdSet.add(/* Module */SqlModule.module, "FloatValue", true);
                $type.setTypeIdSet($typeIdSet);

                // Because only loadAnnotations sets initialized, any get before that callback runs
                // takes the lock and builds the type again.
                TypeInitializer.loadTypeAnnotations(FloatValue::loadAnnotations);
            }
        } finally {
            // Releasing the lock in finally stops a failed member-type lookup from leaving every
            // other type initialization blocked.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return floatValueType;
    }

    private static void addFields(LinkedHashMap<String, Field> $fields) {
        // IntFloatNullUnionType.get() is called while this build holds the lock, so the union's
        // own first-time setup, if still pending, runs nested inside this one.
        $fields.put("value", new BField(
            IntFloatNullUnionType.get(),
            "value",
            0x4000000001L));
    }
}
