/*
 * Builds the runtime description of the FloatOutParameter object type in the sql module. The type
 * has no fields, a generated $init$ with no parameters, and one attached method, get, which takes
 * a typedesc of anydata and returns the type from AnydataParameterizedOrError. The first get call
 * fills in the instance created at class load while holding the shared type-initializing lock. It
 * then registers loadAnnotations, which applies annotations and is the only place the type is
 * marked initialized. populateAttachedFunctions writes into the method array that get sizes, so
 * the array length and the number of methods must stay equal.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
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

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class FloatOutParameter {

    /**
     * Set only in loadAnnotations. Being volatile lets get read it safely before taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Never reassigned. get fills in its members in place, so obtain it through get when the
     * members are needed.
     */
    public static final BObjectType floatOutParameterType = new BObjectType("FloatOutParameter", SqlModule.module, 0x18000001L);

    private FloatOutParameter() {}

    /**
     * Applies this type's annotation entries and only then flips the flags, so initialized implies
     * the annotations are in place.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, floatOutParameterType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return floatOutParameterType;
        } else if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The building thread re-entering get receives the partly built type rather than
            // starting the build a second time.
            return floatOutParameterType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType $type = floatOutParameterType;
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<String, Field>();
                // The field map is empty, so the type has no fields.
                $type.setFields($fields);
                // Only the generated $init$ is set, with no parameters. There is no separate init
                // here.
                $type.setGeneratedInitMethod(new BMethodType(
                    "$init$",
                    /* Module */SqlModule.module,
                    floatOutParameterType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20L,
                        ""),
                    0x9L));
                // Sized for exactly one method. Adding a method requires raising this length along
                // with the new slot in populateAttachedFunctions, or the write throws
                // ArrayIndexOutOfBoundsException.
                BMethodType[] $functions = new BMethodType[1];
                populateAttachedFunctions($functions);
                $type.setMethods($functions);
                BTypeIdSet $typeIdSet = new BTypeIdSet();
                $typeIdSet.add(/* Module */SqlModule.module, "FloatOutParameter", true);
                $type.setTypeIdSet($typeIdSet);

                // initialized stays false until loadAnnotations runs, so get calls made before
                // then take the lock and redo the build.
                TypeInitializer.loadTypeAnnotations(FloatOutParameter::loadAnnotations);
            }
        } finally {
            // The unlock is in finally, so a failure while resolving a member type still releases
            // the global lock.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return floatOutParameterType;
    }

    public static void populateAttachedFunctions(BMethodType[] $functions) {
        // get has one parameter, typeDesc, typed typedesc<anydata>. Its return type comes from
        // AnydataParameterizedOrError.get(), which runs here, inside this build.
        $functions[0] = new BMethodType(
            "get",
            /* Module */SqlModule.module,
            floatOutParameterType,
            new BFunctionType(
                /* Module */SqlModule.module,
                new Parameter[]{ new Parameter(
                    "typeDesc",
                    true,
                    "$FloatOutParameter_FloatOutParameter_get_typeDesc",
                    new BTypedescType(PredefinedTypes.TYPE_ANYDATA))
                 },
                null,
                AnydataParameterizedOrError.get(),
                0x20000020L,
                ""),
            0x2000000fL);
    }
}
