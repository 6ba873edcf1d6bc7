/*
 * Provides the runtime object type for BigIntArrayValue: the static block creates it by name, and
 * get() completes it once under TypeInitializer's global lock. Setup registers a single value
 * field typed IntOrNullArrayType, a generated init and an init method that each take one value
 * argument of that array type, no other methods, and a type-id set. The field type is read
 * straight from IntOrNullArrayType.type rather than through another get() call. Once
 * TypeInitializer runs loadAnnotations, the flags switch to initialized and later get() calls skip
 * the lock.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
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
 * Runtime object type for BigIntArrayValue, with a single value field of the IntOrNullArrayType
 * type.
 */
public class BigIntArrayValue {
   /**
    * Read without the lock on the fast path, and volatile makes the write in loadAnnotations
    * visible to other threads.
    */
   private static volatile boolean initialized = false;

   /**
    * Raised before any setup step so that a nested get() from the same thread returns the partial
    * type.
    */
   private static volatile boolean initializing = false;

   public static final BObjectType type;

   private BigIntArrayValue() {
   }

   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BObjectType get() {
      if (initialized)
         return type; 
      // re-entrant call from the thread that is already initializing this type
      if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
         return type; 
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Rechecked under the lock, since another thread may have completed setup while this one
         // was blocked.
         if (!initialized) {
            initializing = true;
            // This is a raw map type, and addFields fills it with the single value field before it
            // is attached.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            Parameter[] generatedInitParameters = new Parameter[1];
            generatedInitParameters[0] = new Parameter("value", true, "$BigIntArrayValue_BigIntArrayValue_init_value", IntOrNullArrayType.type);
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            // Uses a separate parameter array from the generated init, although both describe the
            // same value argument.
            Parameter[] initParameters = new Parameter[1];
            initParameters[0] = new Parameter("value", true, "$BigIntArrayValue_BigIntArrayValue_init_value", IntOrNullArrayType.type);
            type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, initParameters, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
            type.setMethods(new BMethodType[0]);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "BigIntArrayValue", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(BigIntArrayValue::loadAnnotations);
         } 
      } finally {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      } 
      return type;
   }

   /**
    * Keys the field by its name, value, which matches the name passed to BField.
    */
   private static void addFields(LinkedHashMap<String, BField> fields) {
      fields.put("value", new BField(IntOrNullArrayType.type, "value", 274877906945L));
   }

   static {
      type = new BObjectType("BigIntArrayValue", SqlModule.module, 402653185L);
   }
}
