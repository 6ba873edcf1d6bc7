/*
 * Builds, on first demand, the runtime description of an object type in the SQL module that has no
 * fields, a generated initializer with no parameters, and one attached method, get, which takes an
 * anydata type descriptor and returns the AnydataParameterizedOrError union. The object in type
 * exists from class load but stays empty until get() fills in its fields, methods and type id
 * under the shared type-initializing lock. Annotation loading is handed to TypeInitializer last,
 * and only loadAnnotations sets the initialized flag that lets later get() calls skip the lock.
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

public class TimestampOutParameter {

    private TimestampOutParameter() {
    }

    /**
     * Created once at class load and filled in place by get(), so every caller shares this one
     * object; reading the field directly before get() has run yields a type with no fields or
     * methods.
     */
    public static final BObjectType type = new BObjectType("TimestampOutParameter", SqlModule.module,
            402653185L);

    /**
     * Volatile so that a thread on the unlocked fast path in get() sees the value loadAnnotations
     * wrote on another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so that setup is skipped if initialized was set while
            // this thread waited for the lock.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                type.setGeneratedInitMethod(
                        new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 32, ""), 9));
                // Sized for exactly the one method that the populate helper writes at index 0.
                BMethodType[] methods = new BMethodType[1];
                $populateTimestampOutParameter$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimestampOutParameter", true);
                type.setTypeIdSet(typeIdSet);
                // Registered only after fields, methods and type id are set, so loadAnnotations
                // works on the completed type whenever it runs.
                TypeInitializer.loadTypeAnnotations(TimestampOutParameter::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception during setup does not leave later get()
            // calls blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Writes only methods[0], so the caller must pass an array of length at least 1.
     */
    public static void $populateTimestampOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type,
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true,
                        "$TimestampOutParameter_TimestampOutParameter_get_typeDesc",
                        new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                        null, AnydataParameterizedOrError.get(), 536870944, ""), 536870927);
    }
}
