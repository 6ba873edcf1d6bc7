/*
 * Lazily builds the runtime description of the XMLOutParameter object type, which has no fields, a
 * parameterless $init$ returning nil, and one get method taking a typedesc of anydata and
 * returning AnydataParameterizedOrError. Inside get(), the build happens once under the runtime's
 * global type lock, after which calls return the static type object without locking.
 * populateAttachedFunctions fills the method table. loadAnnotations, handed to the runtime as a
 * callback, sets the completion flags.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

public class XMLOutParameter {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Holds only its name and module until get() attaches fields, methods and type ids, so reading
     * it directly before get() has run gives an empty shell.
     */
    public static final io.ballerina.runtime.internal.types.BObjectType type = new io.ballerina.runtime.internal.types.BObjectType("XMLOutParameter", SqlModule.module, 402653185L);

    private XMLOutParameter() {}

    public static void loadAnnotations() {
        // The flags are set only after annotations are applied, so the type is never reported
        // complete without them.
        io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static io.ballerina.runtime.internal.types.BObjectType get() {
        if (initialized) {
            return XMLOutParameter.type;
        }

        // Hands the partial object back to a re-entrant call from the thread doing the build, so
        // the build is not started twice.
        if (initializing
                && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return XMLOutParameter.type;
        }

        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed the build while this one was waiting on the lock.
            if (initialized) {
                return XMLOutParameter.type;
            }

            initializing = true;
            io.ballerina.runtime.internal.types.BObjectType type = XMLOutParameter.type;
            type.setFields(new java.util.LinkedHashMap<>());
            type.setGeneratedInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "$init$",
                SqlModule.module,
                XMLOutParameter.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {},
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    32L,
                    ""),
                9L));
            // Length one, matching the single slot that populateAttachedFunctions writes.
            io.ballerina.runtime.internal.types.BMethodType[] types = new io.ballerina.runtime.internal.types.BMethodType[1];
            populateAttachedFunctions(types);
            type.setMethods(types);
            io.ballerina.runtime.internal.types.BTypeIdSet set = new io.ballerina.runtime.internal.types.BTypeIdSet();
            set.add(SqlModule.module, "XMLOutParameter", true);
            type.setTypeIdSet(set);
            // The runtime's call to loadAnnotations is what sets initialized to true.
            io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(XMLOutParameter::loadAnnotations);
            return XMLOutParameter.type;
        } finally {
            // Unlocking in finally keeps the global lock from staying held if any build step
            // throws.
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Writes only index 0; the get method's return type comes from
     * AnydataParameterizedOrError.get(), which may run that type's own lazy build.
     */
    public static void populateAttachedFunctions(io.ballerina.runtime.internal.types.BMethodType[] types) {
        types[0] = new io.ballerina.runtime.internal.types.BMethodType(
            "get",
            SqlModule.module,
            XMLOutParameter.type,
            new io.ballerina.runtime.internal.types.BFunctionType(
                SqlModule.module,
                new io.ballerina.runtime.api.types.Parameter[] {
                    new io.ballerina.runtime.api.types.Parameter("typeDesc", true, "$XMLOutParameter_XMLOutParameter_get_typeDesc", new io.ballerina.runtime.internal.types.BTypedescType(io.ballerina.runtime.api.types.PredefinedTypes.TYPE_ANYDATA))
                },
                null,
                AnydataParameterizedOrError.get(),
                536870944L,
                ""),
            536870927L);
    }


}
