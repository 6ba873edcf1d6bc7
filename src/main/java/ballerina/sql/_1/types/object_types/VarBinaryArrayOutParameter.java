/*
 * Builds on demand the runtime description of an SQL-module object type with no fields, a
 * parameterless generated initializer and one attached get method that takes an anydata type
 * descriptor and returns the AnydataParameterizedOrError union. get() completes the type object
 * created at class load, under the global type-initializing lock, and then adds its type id. The
 * annotation hook is registered with TypeInitializer last, and only loadAnnotations sets the
 * initialized flag that lets later calls return without locking.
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

public class VarBinaryArrayOutParameter {

    private VarBinaryArrayOutParameter() {
    }

    /**
     * Built empty at class load; get() adds its members to this same object.
     */
    public static final BObjectType type = new BObjectType("VarBinaryArrayOutParameter", SqlModule.module,
            402653185L);

    /**
     * Volatile because the first check in get() runs without the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Marks the type initialized and ends the initializing phase in one step.
     */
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
            // The same thread is mid-setup, so it receives the type before its methods may be set.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock in case another thread finished setup while this one
            // waited.
            if (!initialized) {
                initializing = true;
                type.setFields(new LinkedHashMap<>());
                type.setGeneratedInitMethod(
                        new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{}, null, PredefinedTypes.TYPE_NULL, 32, ""), 9));
                // One slot, the exact number the populate helper writes.
                BMethodType[] methods = new BMethodType[1];
                $populateVarBinaryArrayOutParameter$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "VarBinaryArrayOutParameter", true);
                type.setTypeIdSet(typeIdSet);
                // Registered after fields, methods and type id exist, so loadAnnotations sees a
                // complete type.
                TypeInitializer.loadTypeAnnotations(VarBinaryArrayOutParameter::loadAnnotations);
            }
        } finally {
            // In finally so that any failure in setup still unlocks.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Sets only methods[0] to the get method; an array of length 0 would throw.
     */
    public static void $populateVarBinaryArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type,
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true,
                        "$VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc",
                        new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                        null, AnydataParameterizedOrError.get(), 536870944, ""), 536870927);
    }
}
