/*
 * Lazily builds the runtime description of the VarBinaryOutParameter object type, which has no
 * fields, a parameterless $init$ returning nil, and one attached get method that takes a typedesc
 * of anydata and returns AnydataParameterizedOrError. The static type object exists from class
 * load, but get() fills in its members once, under the runtime's global type lock.
 * populateAttachedFunctions supplies the method table. loadAnnotations, passed to the runtime as a
 * callback, is the step that marks the type initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

public class VarBinaryOutParameter {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Holds only its name and module until get() attaches fields, methods and type ids, so reading
     * it directly before get() has run gives an empty shell.
     */
    public static final io.ballerina.runtime.internal.types.BObjectType type = new io.ballerina.runtime.internal.types.BObjectType("VarBinaryOutParameter", SqlModule.module, 402653185L);

    private VarBinaryOutParameter() {}

    public static void loadAnnotations() {
        // The two flags change only after annotations are applied, so until this runs every get()
        // call goes past the fast path.
        io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static io.ballerina.runtime.internal.types.BObjectType get() {
        if (initialized) {
            return VarBinaryOutParameter.type;
        }

        // Lets the thread already building this type get back the partly built object, for example
        // from a nested lookup while member types are resolved, instead of starting the build
        // again.
        if (initializing
                && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return VarBinaryOutParameter.type;
        }

        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have finished the build
            // while this one waited.
            if (initialized) {
                return VarBinaryOutParameter.type;
            }

            initializing = true;
            io.ballerina.runtime.internal.types.BObjectType type = VarBinaryOutParameter.type;
            type.setFields(new java.util.LinkedHashMap<>());
            type.setGeneratedInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "$init$",
                SqlModule.module,
                VarBinaryOutParameter.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {},
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    32L,
                    ""),
                9L));
            // Sized for exactly the one method that populateAttachedFunctions writes; adding a
            // method needs a larger array and a new slot.
            io.ballerina.runtime.internal.types.BMethodType[] types = new io.ballerina.runtime.internal.types.BMethodType[1];
            populateAttachedFunctions(types);
            type.setMethods(types);
            io.ballerina.runtime.internal.types.BTypeIdSet set = new io.ballerina.runtime.internal.types.BTypeIdSet();
            set.add(SqlModule.module, "VarBinaryOutParameter", true);
            type.setTypeIdSet(set);
            // initialized becomes true only when the runtime calls loadAnnotations back.
            io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(VarBinaryOutParameter::loadAnnotations);
            return VarBinaryOutParameter.type;
        } finally {
            // Unlocking in finally keeps the global lock from staying held if any build step
            // throws.
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Writes only index 0, so the caller must pass an array with at least one slot.
     */
    public static void populateAttachedFunctions(io.ballerina.runtime.internal.types.BMethodType[] types) {
        types[0] = new io.ballerina.runtime.internal.types.BMethodType(
            "get",
            SqlModule.module,
            VarBinaryOutParameter.type,
            new io.ballerina.runtime.internal.types.BFunctionType(
                SqlModule.module,
                new io.ballerina.runtime.api.types.Parameter[] {
                    new io.ballerina.runtime.api.types.Parameter("typeDesc", true, "$VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc", new io.ballerina.runtime.internal.types.BTypedescType(io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANYDATA))
                },
                null,
                AnydataParameterizedOrError.get(),
                536870944L,
                ""),
            536870927L);
    }


}
