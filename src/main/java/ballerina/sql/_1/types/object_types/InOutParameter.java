/*
 * Builds the runtime description of the SQL module's InOutParameter object: one field named in, an
 * init taking in, and one method get that takes a typedesc and returns
 * AnydataParameterizedOrError. The static block makes only a bare type. get() fills it in once
 * under the global type-initializing lock and then hands annotation loading to TypeInitializer,
 * whose callback loadAnnotations marks it ready. Until then type has no fields or methods, so
 * callers go through get().
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.Value;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class InOutParameter {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   public static final BObjectType type;

   private InOutParameter() {
   }

   /**
    * Callback passed to TypeInitializer.loadTypeAnnotations and the only place initialized turns
    * true, so the type counts as finished only once its annotations are processed.
    */
   public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
      initialized = true;
      initializing = false;
   }

   public static BObjectType get() {
      if (initialized) {
         return type;
      } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
         // re-entrant lookup while this thread is still building the type
         return type;
      } else {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            // Rechecked under the lock because another thread may have completed the build while
            // this one waited; if the build throws, the finally still unlocks and initialized
            // stays false, so a later call tries again.
            if (!initialized) {
               initializing = true;
               type.setFields(addFields(new LinkedHashMap()));
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("in", false, null, Value.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
               type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("in", false, null, Value.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
               // One slot, filled as slot 0 by the populate method below before the array is
               // installed.
               BMethodType[] methods = new BMethodType[1];
               $populateInOutParameter$attachedFunctions0(methods);
               type.setMethods(methods);
               // Registered last, once the fields, init methods and methods are in place.
               TypeInitializer.loadTypeAnnotations(InOutParameter::loadAnnotations);
            }

            return type;
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   private static LinkedHashMap addFields(LinkedHashMap fields) {
      fields.put("in", new BField(Value.get(), "in", 274877906944L));
      return fields;
   }

   public static void $populateInOutParameter$attachedFunctions0(BMethodType[] methods) {
      methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$InOutParameter_InOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
   }

   static {
      type = new BObjectType("InOutParameter", SqlModule.module, 268435457L);
   }
}
