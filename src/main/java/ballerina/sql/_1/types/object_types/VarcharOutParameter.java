/*
 * Lazily builds the runtime description of the VarcharOutParameter object type, which has no
 * fields, a parameterless $init$ returning nil, and one get method that takes a typedesc of
 * anydata and returns AnydataParameterizedOrError. get() does the build a single time under the
 * runtime's global type lock. It returns the shared type object directly once initialized is set.
 * populateAttachedFunctions provides the method table, and the loadAnnotations callback sets the
 * completion flags.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

public class VarcharOutParameter {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Holds only its name and module until get() attaches fields, methods and type ids, so reading
     * it directly before get() has run gives an empty shell.
     */
    public static final io.ballerina.runtime.internal.types.BObjectType type = new io.ballerina.runtime.internal.types.BObjectType("VarcharOutParameter", SqlModule.module, 402653185L);

    private VarcharOutParameter() {}

    public static void loadAnnotations() {
        // Annotations are applied before the flags flip, so the fast path in get() never sees a
        // type without them.
        io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static io.ballerina.runtime.internal.types.BObjectType get() {
        if (initialized) {
            return VarcharOutParameter.type;
        }

        // The thread currently building the type, if it calls get() again, receives the unfinished
        // object rather than repeating the build.
        if (initializing
                && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return VarcharOutParameter.type;
        }

        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated under the lock because another thread may have completed the build while
            // this one waited.
            if (initialized) {
                return VarcharOutParameter.type;
            }

            initializing = true;
            io.ballerina.runtime.internal.types.BObjectType type = VarcharOutParameter.type;
            type.setFields(new java.util.LinkedHashMap<>());
            type.setGeneratedInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "$init$",
                SqlModule.module,
                VarcharOutParameter.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {},
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    32L,
                    ""),
                9L));
            // One slot, matching the single method that populateAttachedFunctions assigns.
            io.ballerina.runtime.internal.types.BMethodType[] types = new io.ballerina.runtime.internal.types.BMethodType[1];
            populateAttachedFunctions(types);
            type.setMethods(types);
            io.ballerina.runtime.internal.types.BTypeIdSet set = new io.ballerina.runtime.internal.types.BTypeIdSet();
            set.add(SqlModule.module, "VarcharOutParameter", true);
            type.setTypeIdSet(set);
            // initialized is set only when the runtime calls loadAnnotations back.
            io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(VarcharOutParameter::loadAnnotations);
            return VarcharOutParameter.type;
        } finally {
            // Unlocking in finally keeps the global lock from staying held if any build step
            // throws.
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Assigns index 0 only; an empty array from a caller would throw an index error.
     */
    public static void populateAttachedFunctions(io.ballerina.runtime.internal.types.BMethodType[] types) {
        types[0] = new io.ballerina.runtime.internal.types.BMethodType(
            "get",
            SqlModule.module,
            VarcharOutParameter.type,
            new io.ballerina.runtime.internal.types.BFunctionType(
                SqlModule.module,
                new io.ballerina.runtime.api.types.Parameter[] {
                    new io.ballerina.runtime.api.types.Parameter("typeDesc", true, "$VarcharOutParameter_VarcharOutParameter_get_typeDesc", new io.ballerina.runtime.internal.types.BTypedescType(io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANYDATA))
                },
                null,
                AnydataParameterizedOrError.get(),
                536870944L,
                ""),
            536870927L);
    }


}
