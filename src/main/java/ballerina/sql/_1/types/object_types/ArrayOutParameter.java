/*
 * Builds the Ballerina runtime object type for ArrayOutParameter in the sql module. The static
 * block creates the bare BObjectType, and get() completes it once under TypeInitializer's global
 * lock. Setup adds an empty field map, a generated init with no parameters that returns nil, one
 * attached get method and a type-id set. The initializing flag lets the thread that holds the lock
 * get the half-built type back if it calls get() again during setup. Annotation loading is handed
 * to TypeInitializer, and only loadAnnotations marks the type initialized.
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

public class ArrayOutParameter {
   /**
    * Becomes true only inside loadAnnotations, so get() keeps taking the lock until annotations
    * have been processed.
    */
   private static volatile boolean initialized = false;

   /**
    * True from the start of setup until loadAnnotations clears it.
    */
   private static volatile boolean initializing = false;

   public static final BObjectType type;

   private ArrayOutParameter() {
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
         // Checked again under the lock, since another thread may have completed setup while this
         // one waited.
         if (!initialized) {
            initializing = true;
            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
            // Sized for exactly one method, because populateAttachedFunctions writes index 0 only.
            BMethodType[] attachedFunctions = new BMethodType[1];
            populateAttachedFunctions(attachedFunctions);
            type.setMethods(attachedFunctions);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "ArrayOutParameter", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(ArrayOutParameter::loadAnnotations);
         } 
      } finally {
         // Released in finally so a failure during setup does not leave other threads blocked in
         // get().
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      } 
      return type;
   }

   public static void populateAttachedFunctions(BMethodType[] attachedFunctions) {
      Parameter[] parameters = new Parameter[1];
      // The get method takes a typedesc of anydata named typeDesc and returns
      // AnydataParameterizedOrError.
      parameters[0] = new Parameter("typeDesc", true, "$ArrayOutParameter_ArrayOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
      attachedFunctions[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, parameters, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
   }

   static {
      type = new BObjectType("ArrayOutParameter", SqlModule.module, 402653185L);
   }
}
