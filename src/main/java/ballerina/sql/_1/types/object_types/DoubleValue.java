/*
 * Builds the runtime description of the DoubleValue object type in the sql module. The type has
 * one field named value, whose type comes from NumberOrNull, an init that takes one argument of
 * that same type, and no other attached methods. The BObjectType instance is created when the
 * class loads, but the first get call fills in its fields, init methods and type id in place while
 * holding the runtime's shared type-initializing lock. get then hands over to loadAnnotations
 * through TypeInitializer.loadTypeAnnotations, and only that callback marks the type initialized.
 * Code that needs the members set should reach the type through get, not through the public field.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.NumberOrNull;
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

public class DoubleValue {

    /**
     * Set only in loadAnnotations. get reads it on its lock-free fast path, which is why it is
     * volatile.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of a build until loadAnnotations runs. Together with the lock-ownership
     * check in get, it lets a nested get on the building thread return the partly built type.
     */
    private static volatile boolean initializing = false;
    /**
     * Never reassigned. get changes this instance in place, so a reference taken before or during
     * the build shows the finished members once the build completes.
     */
    public static final BObjectType doubleValueType = new BObjectType("DoubleValue", SqlModule.module, 0x18000001L);

    private DoubleValue() {}

    /**
     * Runs as the callback that get registers. It attaches this type's entries from the shared
     * annotation map first and only then flips both flags, so the type counts as initialized only
     * after its annotations are processed.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, doubleValueType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return doubleValueType;
        } else if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return doubleValueType;
        }
        // Other threads wait here until the building thread unlocks. The repeated initialized
        // check below then lets them skip a build that has already finished.
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType $type = doubleValueType;
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<String, Field>();
                // The field map keeps insertion order, so the order of the put calls in addFields
                // is the order in which the type lists its fields.
                addFields($fields);
                $type.setFields($fields);
                // The generated $init$ and the user-level init below share the same one-parameter
                // signature taking value. If the field's type changes, addFields and both
                // parameter lists must be changed together to stay matched.
                $type.setGeneratedInitMethod(new BMethodType(
                    "$init$",
                    /* Module */SqlModule.module,
                    doubleValueType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ new Parameter(
                            "value",
                            true,
                            "$DoubleValue_DoubleValue_init_value",
                            NumberOrNull.get())
                         },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x9L));
                $type.setInitMethod(new BMethodType(
                    "init",
                    /* Module */SqlModule.module,
                    doubleValueType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ new Parameter(
                            "value",
                            true,
                            "$DoubleValue_DoubleValue_init_value",
                            NumberOrNull.get())
                         },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x20000009L));
                // An empty array rather than null: the type has no attached methods apart from its
                // init methods.
                $type.setMethods(new BMethodType[]{ });
                BTypeIdSet $typeIdSet = new BTypeIdSet();
                // Records the name DoubleValue, in the sql module, as this type's id.
                $typeIdSet.add(/* Module */SqlModule.module, "DoubleValue", true);
                $type.setTypeIdSet($typeIdSet);

                // initialized stays false until loadAnnotations runs. Until then, any get takes
                // the lock again, finds initialized false and repeats the build.
                TypeInitializer.loadTypeAnnotations(DoubleValue::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally so that an exception from a member type's get cannot
            // leave the global lock held, which would block every other type's initialization.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return doubleValueType;
    }

    private static void addFields(LinkedHashMap<String, Field> $fields) {
        // NumberOrNull.get() is called while this build holds the lock, so that type's own lazy
        // setup, if still pending, runs nested inside this one.
        $fields.put("value", new BField(
            NumberOrNull.get(),
            "value",
            0x4000000001L));
    }
}
