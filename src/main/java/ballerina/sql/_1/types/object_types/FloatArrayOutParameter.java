/*
 * Builds the runtime description of the FloatArrayOutParameter object type in the sql module. The
 * type has no fields and a generated $init$ with no parameters. It has one attached method, get,
 * which takes a typedesc of anydata and returns the type supplied by AnydataParameterizedOrError.
 * The type instance exists from class load. get fills in its members once, under the shared
 * type-initializing lock, then passes loadAnnotations to TypeInitializer.loadTypeAnnotations, and
 * only that callback marks the type initialized. populateAttachedFunctions is called inside that
 * build after the method array is sized, and it writes into that array in place.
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

public class FloatArrayOutParameter {

    /**
     * Written only by loadAnnotations and read without the lock in get, so it is volatile.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Never reassigned. Its members are filled in by get, so code should obtain it through get.
     */
    public static final BObjectType floatArrayOutParameterType = new BObjectType("FloatArrayOutParameter", SqlModule.module, 0x18000001L);

    private FloatArrayOutParameter() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, floatArrayOutParameterType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return floatArrayOutParameterType;
        } else if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return floatArrayOutParameterType;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType $type = floatArrayOutParameterType;
                // An empty map is set, so the type lists zero fields.
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<String, Field>();
                $type.setFields($fields);
                // Only the generated $init$ is registered, with an empty parameter list. Unlike
                // the value types, this type sets no separate init method.
                $type.setGeneratedInitMethod(new BMethodType(
                    "$init$",
                    /* Module */SqlModule.module,
                    floatArrayOutParameterType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20L,
                        ""),
                    0x9L));
                // The array length must equal the number of slots that populateAttachedFunctions
                // fills. Writing a second method at index 1 would throw
                // ArrayIndexOutOfBoundsException, and a slot left empty would put a null method
                // into the type.
                BMethodType[] $functions = new BMethodType[1];
                populateAttachedFunctions($functions);
                $type.setMethods($functions);
                BTypeIdSet $typeIdSet = new BTypeIdSet();
                $typeIdSet.add(/* Module */SqlModule.module, "FloatArrayOutParameter", true);
                $type.setTypeIdSet($typeIdSet);

                // The build ends here without setting initialized. Only loadAnnotations sets it,
                // so any get before that callback runs repeats the build under the lock.
                TypeInitializer.loadTypeAnnotations(FloatArrayOutParameter::loadAnnotations);
            }
        } finally {
            // The unlock is in finally, so the lock is released even if building a member type
            // throws.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return floatArrayOutParameterType;
    }

    public static void populateAttachedFunctions(BMethodType[] $functions) {
        // get has one parameter, typeDesc, of type typedesc<anydata>. Its return type is resolved
        // now through AnydataParameterizedOrError.get(), so that type is built inside this build
        // if it was not built already.
        $functions[0] = new BMethodType(
            "get",
            /* Module */SqlModule.module,
            floatArrayOutParameterType,
            new BFunctionType(
                /* Module */SqlModule.module,
                new Parameter[]{ new Parameter(
                    "typeDesc",
                    true,
                    "$FloatArrayOutParameter_FloatArrayOutParameter_get_typeDesc",
                    new BTypedescType(PredefinedTypes.TYPE_ANYDATA))
                 },
                null,
                AnydataParameterizedOrError.get(),
                0x20000020L,
                ""),
            0x2000000fL);
    }
}
