/*
 * Builds the runtime object type for NVarcharValue in the SQL module, lazily and under the global
 * type-initialization lock. The type holds one field, value, typed by StringOrNullType. It has a
 * generated $init$ and a user init, each taking one value parameter of that same type, and no
 * other methods. The first get() fills the static objectType in this order: fields, initializers,
 * empty method table, type ids. It then passes loadAnnotations to TypeInitializer, which is the
 * only place that sets initialized. A nested call from the building thread gets the partial type.
 * Other threads block on the lock until the build ends.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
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

public class NVarcharValue {

    private NVarcharValue() {}
    /**
     * Only loadAnnotations sets this; volatile since get() tests it without the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks an active build so the building thread can re-enter get() safely.
     */
    private static volatile boolean initializing = false;

    /**
     * Eagerly created shell that get() fills in; callers should obtain it via get().
     */
    public static final BObjectType objectType = new BObjectType("NVarcharValue", SqlModule.module, 402653185L);
  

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
        // Re-test under the lock so a thread that queued behind a completed build does nothing;
        // true only after loadAnnotations ran.
        if (!initialized) {
            initializing = true;
            // Local alias for the static field; the setters below mutate the shared instance.
            var objectType = ballerina.sql._1.types.object_types.NVarcharValue.objectType;
            // fields
            LinkedHashMap fields = new LinkedHashMap<>();
            // LinkedHashMap preserves the order in which addFields inserts fields; there is one
            // here.
            addFields(fields);
            objectType.setFields(fields);
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NVarcharValue_NVarcharValue_init_value", 
            StringOrNullType.get())}, null, PredefinedTypes.TYPE_NULL, 0x20000020,  ""), 0x9));

            // initializer
            objectType.setInitMethod(new BMethodType("init", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NVarcharValue_NVarcharValue_init_value", 
            StringOrNullType.get())}, null, PredefinedTypes.TYPE_NULL, 0x20000020,  ""), 0x20000009));

            // methods
            BMethodType[] functionsArr = new BMethodType[0];
            // Empty method table; apart from the initializers the type declares no functions.
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NVarcharValue", true);
            objectType.setTypeIdSet(typeIdSet);
            // initialized is flipped to true only when this callback runs.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NVarcharValue::loadAnnotations);
        }
        } finally {
        // Unlocked in finally, so the lock is released even when building throws.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Puts value under its own name, typed like the init parameter so the argument init receives
     * fits the field.
     */
    private static void addFields(LinkedHashMap fields) {

      fields.put("value", new BField(StringOrNullType.get(), "value", 0x4000000001L));
    }
  
}
