/*
 * Builds the runtime object type for a parameterized-query raw template lazily and only once. The
 * type has a strings field of read-only string[] and an insertions field, an init and $init$ that
 * each take insertions and return nil, and the type ids RawTemplate and ParameterizedQuery. The
 * static block makes the bare named type so it can be referred to at once. get fills it in under
 * TypeInitializer's global lock, and loadAnnotations, run through TypeInitializer, marks it
 * finished.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql.constants.modules.LangObjectModule;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $rawTemplate$ParameterizedQuery$_3 {
   /**
    * Set only by loadAnnotations, so get treats the type as finished only once the annotation
    * callback has run.
    */
   private static volatile boolean initialized = false;

   /**
    * True while a build is under way; with the lock held by the same thread, it lets a nested get
    * return the half-built type instead of starting the build again.
    */
   private static volatile boolean initializing = false;

   public static final BObjectType type;

   private $rawTemplate$ParameterizedQuery$_3() {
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
      // This is the same global lock the record types here use; building under it keeps two
      // threads from filling in this type at once.
      TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
      try {
         // Re-checked under the lock, since another thread may have completed the build while this
         // one waited.
         if (!initialized) {
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            Parameter[] generatedInitParameters = new Parameter[1];
            generatedInitParameters[0] = new Parameter("insertions", false, null, ValueArrayType.type);
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, generatedInitParameters, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
            Parameter[] initParameters = new Parameter[1];
            initParameters[0] = new Parameter("insertions", false, null, ValueArrayType.type);
            type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, initParameters, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
            type.setMethods(new BMethodType[0]);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(LangObjectModule.module, "RawTemplate", true);
            typeIdSet.add(SqlModule.module, "ParameterizedQuery", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations($rawTemplate$ParameterizedQuery$_3::loadAnnotations);
         } 
      } finally {
         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
      } 
      return type;
   }

   private static void addFields(LinkedHashMap<String, BField> fields) {
      // strings is the intersection of string[] and readonly, with ReadonlyStringArrayType given
      // as its effective type; the LinkedHashMap keeps strings before insertions.
      fields.put("strings", new BField(new BIntersectionType("", SqlModule.module, new Type[] { StringArrayType.type, PredefinedTypes.TYPE_READONLY }, (IntersectableReferenceType)ReadonlyStringArrayType.type, 6, true), "strings", 274877906945L));

      fields.put("insertions", new BField(ValueArrayType.type, "insertions", 274877906945L));
   }

   static {
      type = new BObjectType("$rawTemplate$ParameterizedQuery$_3", SqlModule.module, 402653185L);
   }
}
