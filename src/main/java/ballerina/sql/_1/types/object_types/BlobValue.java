/*
 * Creates, at first use, the runtime object type for BlobValue. It has one field, value, typed by
 * ByteArrayChannelNullUnionType, and matching single-parameter $init$ and init methods. It has no
 * attached methods and a type-id set in the sql module. get() fills in the shared static type
 * under the runtime's global type-initializing lock, setting initializing on entry. Only
 * loadAnnotations, passed to TypeInitializer.loadTypeAnnotations, applies the annotations and sets
 * initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;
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
 * Lazily built runtime type of the {@code BlobValue} object.
 */
public class BlobValue {

    private BlobValue() {
    }

    /**
     * Finishes the build by processing annotation data for the type; after it runs, get() returns
     * without locking.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Volatile because get() reads it before taking the lock; a true value then guarantees the
     * build's writes are visible.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    /**
     * Constructed bare and completed in place by get(), so early and late callers share the same
     * instance.
     */
    public static final BObjectType type = new BObjectType("BlobValue", SqlModule.module, 402653185L);
    
    private static void addFields(LinkedHashMap map) {
    	// The map holds a single entry under the key value; its union type is reused for both init
    	// parameters.
    	map.put("value", new BField(ByteArrayChannelNullUnionType.get(), "value", 274877906945L));
    }
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A same-thread nested lookup during the build returns the partial type rather than
        // rebuilding. Other threads queue on the lock.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check after locking, in case another thread finished while this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            
            // Local name for the same static instance.
            BObjectType type = BlobValue.type;
            LinkedHashMap map = new LinkedHashMap();
            addFields(map);
            type.setFields(map);
            {
                Parameter[] generatedInitParameters;
                {
                    generatedInitParameters = new Parameter[1];
                    generatedInitParameters[0] = new Parameter("value", true, "$BlobValue_BlobValue_init_value", ByteArrayChannelNullUnionType.get());
                }
                type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, BlobValue.type, new BFunctionType(SqlModule.module, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            }
            {
                Parameter[] initParameters;
                {
                    initParameters = new Parameter[1];
                    initParameters[0] = new Parameter("value", true, "$BlobValue_BlobValue_init_value", ByteArrayChannelNullUnionType.get());
                }
                type.setInitMethod(new BMethodType("init", SqlModule.module, BlobValue.type, new BFunctionType(SqlModule.module, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
            }
            // An empty method array, since the object has no attached methods.
            type.setMethods(new BMethodType[0]);
            
            BTypeIdSet set = new BTypeIdSet();
            set.add(SqlModule.module, "BlobValue", true);
            type.setTypeIdSet(set);
            // initialized stays false until TypeInitializer calls loadAnnotations.
            TypeInitializer.loadTypeAnnotations(BlobValue::loadAnnotations);
            
        } finally {
            // Releasing in finally prevents an exception from leaving the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
