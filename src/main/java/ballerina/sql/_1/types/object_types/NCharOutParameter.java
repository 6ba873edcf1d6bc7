/*
 * Builds the runtime description of NCharOutParameter: an object without fields, a no-argument
 * generated init, a single get method that takes a typedesc and returns
 * AnydataParameterizedOrError, and a type id set naming it in the SQL module. The static block
 * creates the bare type. get() completes it once under TypeInitializer's global lock and leaves
 * annotation processing to the loadAnnotations callback, which marks it initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class NCharOutParameter {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   public static final BObjectType type;

   private NCharOutParameter() {
   }

   /**
    * Until this callback runs, initialized stays false and initializing stays true, so the thread
    * holding the lock takes the re-entrant path and other threads go through the lock.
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
            if (!initialized) {
               initializing = true;
               type.setFields(new LinkedHashMap());
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
               // Length 1 matches the single get method written by the populate method.
               BMethodType[] methods = new BMethodType[1];
               $populateNCharOutParameter$attachedFunctions0(methods);
               type.setMethods(methods);
               BTypeIdSet typeIdSet = new BTypeIdSet();
               typeIdSet.add(SqlModule.module, "NCharOutParameter", true);
               type.setTypeIdSet(typeIdSet);
               TypeInitializer.loadTypeAnnotations(NCharOutParameter::loadAnnotations);
            }

            return type;
         } finally {
            // Unlocking in finally lets waiting threads proceed even if building throws; such a
            // failure leaves initialized false, so the next caller retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   public static void $populateNCharOutParameter$attachedFunctions0(BMethodType[] methods) {
      // Only typeDesc is declared, with a named default function.
      methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$NCharOutParameter_NCharOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
   }

   static {
      type = new BObjectType("NCharOutParameter", SqlModule.module, 402653185L);
   }
}
