/*
 * Builds the runtime description of IntegerArrayValue: an object holding one field, value, typed
 * by IntOrNullArrayType, with an init that takes value and no attached methods. get() lazily
 * completes the bare type created in the static block, doing the work once under the global
 * type-initializing lock. TypeInitializer later calls loadAnnotations to process annotations and
 * mark the type initialized.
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

public class IntegerArrayValue {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   public static final BObjectType type;

   private IntegerArrayValue() {
   }

   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   /**
    * Returns the shared type. The first caller builds it; a nested call on the thread holding the
    * lock gets the partly built type; other threads wait on the lock and then recheck initialized.
    */
   public static BObjectType get() {
      if (initialized) {
         return type;
      } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         // re-entrant lookup while this thread is still building the type
         return type;
      } else {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            if (!initialized) {
               initializing = true;
               type.setFields(addFields(new LinkedHashMap()));
               // The generated init and the declared init take the same value parameter with the
               // same default-function name, so both entry points accept the same argument.
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$IntegerArrayValue_IntegerArrayValue_init_value", IntOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
               type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$IntegerArrayValue_IntegerArrayValue_init_value", IntOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
               // Empty methods array: this type exposes no methods beyond its inits.
               type.setMethods(new BMethodType[0]);
               BTypeIdSet typeIdSet = new BTypeIdSet();
               typeIdSet.add(SqlModule.module, "IntegerArrayValue", true);
               type.setTypeIdSet(typeIdSet);
               TypeInitializer.loadTypeAnnotations(IntegerArrayValue::loadAnnotations);
            }

            return type;
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   private static LinkedHashMap addFields(LinkedHashMap fields) {
      // Single entry keyed by the field's own name; LinkedHashMap keeps insertion order.
      fields.put("value", new BField(IntOrNullArrayType.type, "value", 274877906945L));
      return fields;
   }

   static {
      type = new BObjectType("IntegerArrayValue", SqlModule.module, 402653185L);
   }
}
