/*
 * Builds the runtime object type for NClobValue in the SQL module, once and under the global
 * type-initialization lock. The type has one field, value, typed ReadableChannelOrStringOrNull,
 * and two initializers, $init$ and init, that each take one value parameter of that type. It has
 * no other methods. get() populates the shared objectType in this order: fields from addFields,
 * both initializers, an empty method table, type ids. Then it passes loadAnnotations to
 * TypeInitializer, and only that callback marks the type initialized. Fetch the type through
 * get(), since objectType exists before it is populated.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ReadableChannelOrStringOrNull;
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

public class NClobValue {

    private NClobValue() {}
    /**
     * Set only inside loadAnnotations; volatile because get() reads it without holding the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress so a nested call from the building thread can be recognised.
     */
    private static volatile boolean initializing = false;

    /**
     * Created at class load but left empty until get() populates it.
     */
    public static final BObjectType objectType = new BObjectType("NClobValue", SqlModule.module, 402653185L);
  

    public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
      initialized = true;
      initializing = false;
    }

    public static BObjectType get() {
    if (initialized) {
        return objectType;
    } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
        return objectType;
    } else {
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked after locking so a thread that waited behind a finished build skips it; this
        // holds only once loadAnnotations has run.
        if (!initialized) {
            initializing = true;
            // Same instance as the static field despite the local name; all setters below modify
            // the shared type.
            var objectType = ballerina.sql._1.types.object_types.NClobValue.objectType;
            // fields
            LinkedHashMap fields = new LinkedHashMap<>();
            // LinkedHashMap keeps fields in insertion order; addFields adds only value.
            addFields(fields);
            objectType.setFields(fields);
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NClobValue_NClobValue_init_value", 
            ReadableChannelOrStringOrNull.get())}, null, PredefinedTypes.TYPE_NULL, 0x20000020,  ""), 0x9));

            // initializer
            objectType.setInitMethod(new BMethodType("init", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NClobValue_NClobValue_init_value", 
            ReadableChannelOrStringOrNull.get())}, null, PredefinedTypes.TYPE_NULL, 0x20000020,  ""), 0x20000009));

            // methods
            BMethodType[] functionsArr = new BMethodType[0];
            // Zero-length method table, so the type's only functions are the two initializers set
            // above.
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NClobValue", true);
            objectType.setTypeIdSet(typeIdSet);
            // initialized becomes true only when this callback runs.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NClobValue::loadAnnotations);
        }
        } finally {
        // Unlocked in finally so a failing build does not keep other threads waiting.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Registers value under its own name with the same type as the init parameter, so what init
     * accepts matches what the field holds.
     */
    private static void addFields(LinkedHashMap fields) {

      fields.put("value", new BField(ReadableChannelOrStringOrNull.get(), "value", 0x4000000001L));
    }
  
}
