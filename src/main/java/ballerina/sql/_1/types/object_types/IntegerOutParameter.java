/*
 * Builds the runtime description of IntegerOutParameter: no fields, a no-argument generated init,
 * one get method taking a typedesc and returning AnydataParameterizedOrError, and a type id set
 * naming it in the SQL module. The static block creates the bare type, and get() fills it once
 * under TypeInitializer's global lock. The loadAnnotations callback finishes it by processing
 * annotations and setting initialized.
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

public class IntegerOutParameter {
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   /**
    * Created bare in the static block and filled in by get(); reading it directly before get() has
    * run gives a type without fields or methods.
    */
   public static final BObjectType type;

   private IntegerOutParameter() {
   }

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
         // All type building in these classes shares this one lock, so only one thread builds at a
         // time.
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

         try {
            if (!initialized) {
               initializing = true;
               type.setFields(new LinkedHashMap());
               // Takes no parameters, and no separate init method is installed for this type.
               type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
               BMethodType[] methods = new BMethodType[1];
               $populateIntegerOutParameter$attachedFunctions0(methods);
               type.setMethods(methods);
               BTypeIdSet typeIdSet = new BTypeIdSet();
               typeIdSet.add(SqlModule.module, "IntegerOutParameter", true);
               type.setTypeIdSet(typeIdSet);
               TypeInitializer.loadTypeAnnotations(IntegerOutParameter::loadAnnotations);
            }

            return type;
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }
      }
   }

   public static void $populateIntegerOutParameter$attachedFunctions0(BMethodType[] methods) {
      // Fills slot 0 of the one-element array allocated in get(). typeDesc is declared with true
      // and a named default function, whereas InOutParameter's in passes false and none.
      methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$IntegerOutParameter_IntegerOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
   }

   static {
      type = new BObjectType("IntegerOutParameter", SqlModule.module, 402653185L);
   }
}
