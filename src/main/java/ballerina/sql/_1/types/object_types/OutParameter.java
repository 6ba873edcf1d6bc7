/*
 * Builds, once and on first demand, the runtime object type for OutParameter in the sql module.
 * The type has no fields, no init methods and no type id set. Its single method, get, takes a
 * typedesc of anydata and returns AnydataParameterizedOrError. get() uses the same lock-and-flag
 * scheme as the other object types, and the annotation callback marks the type as initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class OutParameter {

    /**
     * initialized becomes true only in loadAnnotations. initializing allows re-entrant reads by
     * the building thread.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BObjectType type = new BObjectType("OutParameter", SqlModule.module, 1L);

    private OutParameter() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the shared type. A thread that is already building it receives the partial object
     * instead of deadlocking or rebuilding.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant access while this thread is still building the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap<>();

                objectType.setFields(fields);
                // Sized for exactly the one method that populateAttachedFunctions writes at index
                // 0.
                BMethodType[] methods = new BMethodType[1];
                populateAttachedFunctions(methods);
                objectType.setMethods(methods);
                // Scheduled after the methods are attached, so the annotations are applied to a
                // fully described type.
                TypeInitializer.loadTypeAnnotations(OutParameter::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The signature matches NumericOutParameter's get except for the parameter's internal name and
     * the method's flag value.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {
        types[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("typeDesc", true, "$OutParameter_OutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536871053L);
    }
}
