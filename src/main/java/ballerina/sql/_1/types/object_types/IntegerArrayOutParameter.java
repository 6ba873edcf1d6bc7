/*
 * Builds the runtime description of IntegerArrayOutParameter in the SQL module: an object with no
 * fields, a generated init taking no arguments, one get method returning
 * AnydataParameterizedOrError, and a type id naming it. The bare type comes from the static block.
 * get() completes it lazily under the shared lock, and loadAnnotations, run through
 * TypeInitializer, flips it to initialized.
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

public class IntegerArrayOutParameter {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   public static final BObjectType type;

   private IntegerArrayOutParameter() {
   }

   /**
    * Sets initialized only after annotations are applied, so the fast path in get() never returns
    * a type still missing them.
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
               // Empty map: this type declares no fields, unlike IntegerArrayValue and
               // IntegerValue, which pass theirs through addFields.
               type.setFields(new LinkedHashMap());
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
               BMethodType[] methods = new BMethodType[1];
               $populateIntegerArrayOutParameter$attachedFunctions0(methods);
               type.setMethods(methods);
               // Attached before annotation loading is registered, so the type is complete when
               // the callback sees it.
               BTypeIdSet typeIdSet = new BTypeIdSet();
               typeIdSet.add(SqlModule.module, "IntegerArrayOutParameter", true);
               type.setTypeIdSet(typeIdSet);
               TypeInitializer.loadTypeAnnotations(IntegerArrayOutParameter::loadAnnotations);
            }

            return type;
         } finally {
            // Released in finally so an exception while building does not leave other threads
            // blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   public static void $populateIntegerArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
      methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
   }

   static {
      type = new BObjectType("IntegerArrayOutParameter", SqlModule.module, 402653185L);
   }
}
