/*
 * Builds the runtime description of the FloatArrayValue object type in the sql module. The type
 * has one field, value, whose type comes from ArrayPairAltUnionType, an init that takes one
 * argument of that same type, and an empty list of other methods. get builds the type once under
 * the shared type-initializing lock, filling in the instance created at class load. It then
 * registers loadAnnotations with TypeInitializer.loadTypeAnnotations, and that callback sets the
 * flags that let later get calls return at once. addFields is only called from within that build,
 * and it resolves the field's type there.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairAltUnionType;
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

public class FloatArrayValue {

    /**
     * Flipped to true only in loadAnnotations. It is volatile because get checks it before taking
     * the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build that is still in progress. get honours it only for the thread that holds the
     * lock, so other threads still wait for the build to finish.
     */
    private static volatile boolean initializing = false;
    /**
     * Never reassigned. get fills in this same instance, so references handed out early stay valid
     * and later show the full members.
     */
    public static final BObjectType floatArrayValueType = new BObjectType("FloatArrayValue", SqlModule.module, 0x18000001L);

    private FloatArrayValue() {}

    /**
     * Processes this type's entries from the shared annotation map before setting initialized. A
     * get that sees initialized as true therefore also sees the annotations already applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, floatArrayValueType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return floatArrayValueType;
        } else if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return floatArrayValueType;
        }
        // Threads that arrive during a build block here. After acquiring the lock, they recheck
        // initialized and skip the build if it has already finished.
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType $type = floatArrayValueType;
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<String, Field>();
                // The fields go into an insertion-ordered map, so the type lists them in the order
                // addFields puts them.
                addFields($fields);
                $type.setFields($fields);
                // $init$ and init below take the same single value parameter typed by
                // ArrayPairAltUnionType. That parameter type and the field type in addFields have
                // to stay the same.
                $type.setGeneratedInitMethod(new BMethodType(
                    "$init$",
                    /* Module */SqlModule.module,
                    floatArrayValueType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ new Parameter(
                            "value",
                            true,
                            "$FloatArrayValue_FloatArrayValue_init_value",
                            ArrayPairAltUnionType.get())
                         },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x9L));
                $type.setInitMethod(new BMethodType(
                    "init",
                    /* Module */SqlModule.module,
                    floatArrayValueType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ new Parameter(
                            "value",
                            true,
                            "$FloatArrayValue_FloatArrayValue_init_value",
                            ArrayPairAltUnionType.get())
                         },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x20000009L));
                // No attached methods beyond the init methods. The array is empty rather than
                // null.
                $type.setMethods(new BMethodType[]{ });
                BTypeIdSet $typeIdSet = new BTypeIdSet();
                $typeIdSet.add(/* Module */SqlModule.module, "FloatArrayValue", true);
                // Gives the type an id named FloatArrayValue within the sql module.
                $type.setTypeIdSet($typeIdSet);

                // Until loadAnnotations runs, initialized stays false, so get takes the lock and
                // repeats the build on each call.
                TypeInitializer.loadTypeAnnotations(FloatArrayValue::loadAnnotations);
            }
        } finally {
            // Releasing in finally keeps an exception from a member type's build from leaving the
            // global lock held.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return floatArrayValueType;
    }

    private static void addFields(LinkedHashMap<String, Field> $fields) {
        // ArrayPairAltUnionType.get() runs while this type's build holds the lock, so that union
        // type's own first-time setup, if needed, happens nested inside this one.
        $fields.put("value", new BField(
            ArrayPairAltUnionType.get(),
            "value",
            0x4000000001L));
    }
}
