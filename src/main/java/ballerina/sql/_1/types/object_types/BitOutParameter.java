/*
 * Builds, on demand, the runtime object type for BitOutParameter. The type has no fields, a
 * generated $init$ with no parameters, and one attached method, get. That method takes a typedesc
 * of anydata and returns the AnydataParameterizedOrError type. get() runs the build under the
 * runtime's global type-initializing lock, guarded by two volatile flags. It then passes
 * loadAnnotations to TypeInitializer, which applies the annotations and marks the type finished.
 * The get method entry is built by a separate populate method that writes into a one-slot array
 * allocated by get().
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

/**
 * Lazily built runtime type of the {@code BitOutParameter} object.
 */
public class BitOutParameter {

    private BitOutParameter() {
    }

    /**
     * Runs after the build to attach annotation data. It is the only place that sets initialized,
     * which lets get() skip the lock from then on.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    /**
     * The single shared instance; get() sets its fields, methods and ids in place rather than
     * replacing it.
     */
    public static final BObjectType type = new BObjectType("BitOutParameter", SqlModule.module, 402653185L);
    
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entry on the building thread returns the unfinished type so the build does not
        // recurse. A different thread instead blocks on the lock below.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check: a thread that waited on the lock may find the build already complete.
            if (initialized) {
                return type;
            }
            initializing = true;
            
            BObjectType type = BitOutParameter.type;
            // The object has no fields, so an empty map is installed.
            type.setFields(new LinkedHashMap());
            {
                Parameter[] generatedInitParameters;
                {
                    // Zero parameters, so the generated initializer takes no arguments.
                    generatedInitParameters = new Parameter[0];
                }
                type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, BitOutParameter.type, new BFunctionType(SqlModule.module, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
            }
            // Sized to one because the populate method fills only index 0. A larger array would
            // leave null entries in the method list.
            BMethodType[] methodARRAY = new BMethodType[1];
            $populateBitOutParameter$attachedFunctions0(methodARRAY);
            type.setMethods(methodARRAY);
            
            BTypeIdSet set = new BTypeIdSet();
            set.add(SqlModule.module, "BitOutParameter", true);
            type.setTypeIdSet(set);
            TypeInitializer.loadTypeAnnotations(BitOutParameter::loadAnnotations);
        } finally {
            // Unlocking in finally keeps the global lock from staying held if any step throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
    	}
        return type;
    }
    
    /**
     * Stores the get method at index 0 of methodArray. The array needs at least one slot, or the
     * store throws ArrayIndexOutOfBoundsException.
     */
    public static void $populateBitOutParameter$attachedFunctions0(BMethodType[] methodArray) {
        // This local is named type, so the owning object type below has to be written as
        // BitOutParameter.type to reach the static field.
        BMethodType type;
        {
            Parameter[] parameterArray;
            {
                Parameter parameter;
                {
                    // The typeDesc parameter is a typedesc over anydata. The method's return type
                    // comes from AnydataParameterizedOrError.
                    parameter = new Parameter("typeDesc", true, "$BitOutParameter_BitOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
                }
                parameterArray = new Parameter[1];
                parameterArray[0] = parameter;
                type = new BMethodType("get", SqlModule.module, BitOutParameter.type, new BFunctionType(SqlModule.module, parameterArray, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
            }
        }
        methodArray[0] = type;
    }
}
