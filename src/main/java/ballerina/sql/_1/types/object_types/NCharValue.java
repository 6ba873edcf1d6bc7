/*
 * Builds the runtime description of NCharValue: an object with one field, value, typed by
 * StringOrNullType, an init that takes value, and no attached methods. get() completes the bare
 * type from the static block once under the global type-initializing lock. It then relies on
 * TypeInitializer to call loadAnnotations, which processes the annotations and sets initialized.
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

public class NCharValue {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   public static final BObjectType type;

   private NCharValue() {
   }

   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   /**
    * Every path returns the one shared type object; the paths differ only in whether they build it
    * first.
    */
   public static BObjectType get() {
      if (initialized) {
         return type;
      } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         // re-entrant lookup while this thread is still building the type
         return type;
      } else {
         // Held across the whole build so two threads cannot fill the same type at once.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            if (!initialized) {
               initializing = true;
               type.setFields(addFields(new LinkedHashMap()));
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NCharValue_NCharValue_init_value", StringOrNullType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
               // Both inits declare value with the same default-function name, so either path
               // accepts the same argument.
               type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$NCharValue_NCharValue_init_value", StringOrNullType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
               type.setMethods(new BMethodType[0]);
               BTypeIdSet typeIdSet = new BTypeIdSet();
               typeIdSet.add(SqlModule.module, "NCharValue", true);
               type.setTypeIdSet(typeIdSet);
               // Queued after the type id is set, so the callback finds the type fully described.
               TypeInitializer.loadTypeAnnotations(NCharValue::loadAnnotations);
            }

            return type;
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   private static LinkedHashMap addFields(LinkedHashMap fields) {
      // One entry keyed by the field's name; the map keeps insertion order.
      fields.put("value", new BField(StringOrNullType.get(), "value", 274877906945L));
      return fields;
   }

   static {
      type = new BObjectType("NCharValue", SqlModule.module, 402653185L);
   }
}
