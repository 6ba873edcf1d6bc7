/*
 * Describes an object type that has no fields and exactly one attached method, get. That method
 * takes a typedesc constrained to anydata and returns AnydataParameterizedOrError. The get
 * accessor builds the type under the runtime's global type lock: an empty field map, a no-argument
 * $init$, the one-element method array and the type id. It then passes loadAnnotations to
 * TypeInitializer, which is the only path that sets initialized. Only the generated $init$ is set;
 * no user init method is declared.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;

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

public class DateOutParameter {

    private DateOutParameter() {}

    /**
     * Written only by loadAnnotations; volatile so the lock-free fast path in get sees the change.
     */
    private static volatile boolean initialized;
    /**
     * Marks a build in progress so that a re-entrant get on the locking thread returns at once.
     */
    private static volatile boolean initializing;

    /**
     * Processes the annotation data for type, then flips the flags so later get calls skip the
     * lock entirely.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant call from this thread while the type is still being built
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Rechecked after taking the lock so that a waiting thread does not rebuild a type
                // another thread completed.
                if (!initialized) {
                    initializing = true;
                    BObjectType objectType = type;
                    LinkedHashMap fieldMap = new LinkedHashMap<>();
                    // The map stays empty: this object type carries no fields.
                    objectType.setFields(fieldMap);
                    // The $init$ function has an empty parameter list, unlike the value types that
                    // take a "value" argument.
                    objectType.setGeneratedInitMethod(
                        new BMethodType(
                            "$init$",
                            SqlModule.module,
                            type,
                            new BFunctionType(
                                SqlModule.module,
                                new Parameter[] {},
                                null,
                                PredefinedTypes.TYPE_NULL,
                                32L,
                                ""
                            ), 9
                        )
                    );
                    // The length must equal the number of slots the populate method fills. Adding
                    // a second method without enlarging the array makes the write throw
                    // ArrayIndexOutOfBoundsException.
                    BMethodType[] methods = new BMethodType[1];
                    $populateDateOutParameter$attachedFunctions0(methods);
                    objectType.setMethods(methods);
                    BTypeIdSet objectTypeIdSet = new BTypeIdSet();
                    // Identifies the type by the name "DateOutParameter" within the sql module.
                    objectTypeIdSet.add(SqlModule.module, "DateOutParameter", true);
                    objectType.setTypeIdSet(objectTypeIdSet);
                    // Until this callback runs loadAnnotations, initialized is false and any later
                    // get that locks will rebuild.
                    TypeInitializer.loadTypeAnnotations(DateOutParameter::loadAnnotations);
                }
            } finally {
                // Releases the global lock even if building throws.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Created empty at class load; get fills it in place, so every caller receives this same
     * instance.
     */
    public static final BObjectType type =
        new BObjectType("DateOutParameter", SqlModule.module, 402653185L);

    /**
     * Writes only index 0, so the array passed in must have at least one element. The typedesc
     * parameter is bound to anydata.
     */
    public static void $populateDateOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType(
            "get",
            SqlModule.module,
            type,
            new BFunctionType(
                SqlModule.module,
                new Parameter[] {new Parameter("typeDesc", true, "$DateOutParameter_DateOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                null,
                AnydataParameterizedOrError.get(),
                536870944L,
                ""
            ), 536870927L
        );
    }

}
