/*
 * Builds the NVarcharArrayValue type lazily under the global type-initialization lock. The first
 * caller of get() fills the shared objectType with the value field from addFields and with $init$
 * and init methods that share one parameter signature. It then sets an empty method table and a
 * type-id set naming the type in the SQL module. Last, it passes loadAnnotations to
 * TypeInitializer. Readiness is signalled only by that callback setting initialized; until then
 * other threads re-enter the locked path. A nested call from the building thread gets the partial
 * type back. Use get() instead of the raw field.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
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
 * Holds the runtime object type for NVarcharArrayValue, with one field value typed by
 * StringOrNullArrayType and a matching init parameter.
 */
public class NVarcharArrayValue {

    private NVarcharArrayValue() {}
    /**
     * Read without the lock in get(), hence volatile; only loadAnnotations writes true.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a nested call from the thread doing the build be recognised and answered with the
     * partial type.
     */
    private static volatile boolean initializing = false;

    /**
     * Exists from class load; empty of fields, methods and type ids until get() populates it.
     */
    public static final BObjectType objectType = new BObjectType("NVarcharArrayValue", SqlModule.module, 402653185L);
  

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
        // Checked again after locking so a thread that waited for a finished build does not redo
        // it; this holds once loadAnnotations has run.
        if (!initialized) {
            initializing = true;
            // Local alias of the static field; every setter below acts on the shared instance.
            var objectType = ballerina.sql._1.types.object_types.NVarcharArrayValue.objectType;
            // fields
            LinkedHashMap fields = new LinkedHashMap<>();
            // LinkedHashMap keeps insertion order; addFields adds just the one field.
            addFields(fields);
            objectType.setFields(fields);
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NVarcharArrayValue_NVarcharArrayValue_init_value", 
            StringOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 0x20000020,  ""), 0x9));

            // initializer
            objectType.setInitMethod(new BMethodType("init", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NVarcharArrayValue_NVarcharArrayValue_init_value", 
            StringOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 0x20000020,  ""), 0x20000009));

            // methods
            BMethodType[] functionsArr = new BMethodType[0];
            // Zero-length method table: the type offers only the two initializers set above.
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NVarcharArrayValue", true);
            objectType.setTypeIdSet(typeIdSet);
            // initialized turns true only when this callback runs.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NVarcharArrayValue::loadAnnotations);
        }
        } finally {
        // Released in finally so an exception in the build leaves the lock free.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Adds value keyed by its own name, typed the same as the init parameter, so an argument
     * accepted by init can be stored in the field.
     */
    private static void addFields(LinkedHashMap fields) {

      fields.put("value", new BField(StringOrNullArrayType.type, "value", 0x4000000001L));
    }
  
}
