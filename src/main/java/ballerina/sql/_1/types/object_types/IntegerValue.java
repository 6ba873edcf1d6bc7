/*
 * Builds the runtime description of IntegerValue: an object with one field, value, whose type
 * comes from IntegerUnionType.get(), an init taking value, and no methods. The static block makes
 * the bare type, and get() completes it once under the global type-initializing lock.
 * TypeInitializer later runs loadAnnotations, which processes annotations and only then sets
 * initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.IntegerUnionType;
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

public class IntegerValue {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   public static final BObjectType type;

   private IntegerValue() {
   }

   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BObjectType get() {
      // Once loadAnnotations has run, calls return here without touching the lock.
      if (initialized) {
         return type;
      } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         // re-entrant lookup while this thread is still building the type
         return type;
      } else {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            // Rechecked after acquiring the lock because another thread may have completed the
            // build while this one was waiting.
            if (!initialized) {
               initializing = true;
               type.setFields(addFields(new LinkedHashMap()));
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$IntegerValue_IntegerValue_init_value", IntegerUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
               // The declared init mirrors the generated one: the same value parameter and
               // default-function name.
               type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$IntegerValue_IntegerValue_init_value", IntegerUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
               type.setMethods(new BMethodType[0]);
               BTypeIdSet typeIdSet = new BTypeIdSet();
               typeIdSet.add(SqlModule.module, "IntegerValue", true);
               type.setTypeIdSet(typeIdSet);
               // Registered after the fields, inits, methods and type id are set, so the type is
               // complete when annotations are processed.
               TypeInitializer.loadTypeAnnotations(IntegerValue::loadAnnotations);
            }

            return type;
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   private static LinkedHashMap addFields(LinkedHashMap fields) {
      // value is typed by the union from IntegerUnionType rather than a fixed int type.
      fields.put("value", new BField(IntegerUnionType.get(), "value", 274877906945L));
      return fields;
   }

   static {
      type = new BObjectType("IntegerValue", SqlModule.module, 402653185L);
   }
}
