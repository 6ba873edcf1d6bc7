/*
 * Builds, once and on first demand, the runtime object type for NumericOutParameter in the sql
 * module. The type has no fields and a $init$ that takes no arguments and returns nil. Its one
 * method, get, takes a typedesc of anydata and returns the AnydataParameterizedOrError union.
 * get() fills in the shared type object under the global type-initializing lock and checks the
 * initialized flag before and after taking the lock. That flag is set by the annotation callback
 * handed to TypeInitializer.loadTypeAnnotations.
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
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class NumericOutParameter {

    /**
     * initializing marks a build in progress, so a nested get() from the building thread returns
     * the partial type instead of building it again.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BObjectType type = new BObjectType("NumericOutParameter", SqlModule.module, 402653185L);

    private NumericOutParameter() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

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
                // The map stays empty because this type declares no fields, but setFields still
                // receives a map rather than nothing.
                LinkedHashMap fields = new LinkedHashMap<>();

                objectType.setFields(fields);
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // The size must match the slots populateAttachedFunctions writes. A smaller array
                // throws ArrayIndexOutOfBoundsException, and a larger one leaves null entries in
                // the method list.
                BMethodType[] methods = new BMethodType[1];
                populateAttachedFunctions(methods);
                objectType.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "NumericOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(NumericOutParameter::loadAnnotations);
            }
        } finally {
            // Released in finally, on both the normal path and the exception path.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Writes the get method into slot 0 of the caller's array. It names the static type as the
     * owner, so the method points back to this same object type.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {
        types[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("typeDesc", true, "$NumericOutParameter_NumericOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
