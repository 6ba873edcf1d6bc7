/*
 * Builds, on first demand, the runtime object type for BitArrayValue in the sql module. The type
 * has one field, value, typed by ArrayPairSwapUnionType, a generated $init$ and an init that each
 * take one value parameter of that same type, no attached methods, and a type-id set. Callers go
 * through get(), which fills in the shared static type while holding the runtime's global
 * type-initializing lock. The initializing flag is set by get(), and initialized is set only when
 * loadAnnotations runs. loadAnnotations is handed to TypeInitializer.loadTypeAnnotations as the
 * last step of the build.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairSwapUnionType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Lazily built runtime type of the {@code BitArrayValue} object.
 */
public class BitArrayValue {

    /**
     * Private, so the class is used only through its static members.
     */
    private BitArrayValue() {
    }

    /**
     * Applies the module's annotation data to the shared type and then marks it finished, so later
     * get() calls return at once. It expects get() to have set the fields and methods first.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Volatile, so a thread that reads initialized as true without the lock also sees the
     * completed type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    /**
     * Created with only its name and module. get() completes this same instance in place, so
     * references taken earlier point at the object that is later filled in.
     */
    public static final BObjectType type = new BObjectType("BitArrayValue", SqlModule.module, 402653185L);
    /**
     * The map is keyed by field name, and value is the only entry.
     */
    private static void addFields(LinkedHashMap map) {
    	map.put("value", new BField(ArrayPairSwapUnionType.get(), "value", 274877906945L));
    }
    
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the thread that already holds the lock and is building gets the partly
        // built type back instead of starting a second build. Other threads fall through and wait
        // on the lock.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have completed the build
            // while this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            
            // Local alias for the static field; both name the same instance.
            BObjectType type = BitArrayValue.type;
            LinkedHashMap map = new LinkedHashMap();
            addFields(map);
            type.setFields(map);
            {
                Parameter[] generatedInitParameters;
                {
                    generatedInitParameters = new Parameter[1];
                    // The init parameter uses the same union type as the value field.
                    generatedInitParameters[0] = new Parameter("value", true, "$BitArrayValue_BitArrayValue_init_value", ArrayPairSwapUnionType.get());
                }
                type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, BitArrayValue.type, new BFunctionType(SqlModule.module, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            }
            {
                Parameter[] initParameters;
                {
                    initParameters = new Parameter[1];
                    initParameters[0] = new Parameter("value", true, "$BitArrayValue_BitArrayValue_init_value", ArrayPairSwapUnionType.get());
                }
                type.setInitMethod(new BMethodType("init", SqlModule.module, BitArrayValue.type, new BFunctionType(SqlModule.module, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
            }
            type.setMethods(new BMethodType[0]);
            
            BTypeIdSet set = new BTypeIdSet();
            set.add(SqlModule.module, "BitArrayValue", true);
            type.setTypeIdSet(set);
            // Completion is deferred to loadAnnotations, so initialized stays false until
            // TypeInitializer runs it.
            TypeInitializer.loadTypeAnnotations(BitArrayValue::loadAnnotations);
            
        } finally {
            // Released in finally, so an exception during the build does not leave the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
