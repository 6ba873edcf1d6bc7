/*
 * Builds the runtime object type for NumericArrayOutParameter in the SQL module, once and under
 * the global type-initialization lock. The type has no fields, a parameterless generated
 * initializer and one method, get, created by
 * $populateNumericArrayOutParameter$attachedFunctions0. get() populates the eagerly allocated
 * objectType step by step: fields, initializer, method table, type-id set. It then passes
 * loadAnnotations to TypeInitializer, which is the only code that sets initialized. Until then,
 * callers on other threads take the locked path, and a nested call on the building thread returns
 * the partial type. Fetch the type via get().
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

public class NumericArrayOutParameter {

    private NumericArrayOutParameter() {}
    /**
     * Volatile so the unlocked check at the top of get() sees the value loadAnnotations writes.
     */
    private static volatile boolean initialized = false;
    /**
     * True during a build; used with the lock-ownership test to spot re-entry from the building
     * thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Allocated once at class load; get() fills it in place, so references taken early point to
     * the final type.
     */
    public static final BObjectType objectType = new BObjectType("NumericArrayOutParameter", SqlModule.module, 402653185L);
  

    public static void loadAnnotations() {
      AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
      initialized = true;
      initializing = false;
    }

    public static BObjectType get() {
    if (initialized) {
        return objectType;
    } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
        return objectType;
    } else {
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Repeated after locking so a thread that waited out a finished build skips it; holds only
        // once loadAnnotations has run.
        if (!initialized) {
            initializing = true;
            // Same object as the static field; all the setters below modify the shared type.
            var objectType = ballerina.sql._1.types.object_types.NumericArrayOutParameter.objectType;
            // fields
            objectType.setFields(new LinkedHashMap<>());
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 0x20,  ""), 0x9));

            // methods
            BMethodType[] functionsArr = new BMethodType[1];
            // One slot, filled by the helper at index 0.
            $populateNumericArrayOutParameter$attachedFunctions0(functionsArr);
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NumericArrayOutParameter", true);
            objectType.setTypeIdSet(typeIdSet);
            // The type counts as initialized only when this callback runs.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NumericArrayOutParameter::loadAnnotations);
        }
        } finally {
        // Released in finally so an exception while building cannot leave the lock held.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Sets slot 0 to get, whose single parameter is a typedesc over anydata and whose return type
     * is AnydataParameterizedOrError. The owner is the static objectType, so it runs fine
     * mid-build.
     */
    public static void $populateNumericArrayOutParameter$attachedFunctions0(BMethodType[] functionsArr) {
      functionsArr[0] = new BMethodType("get", SqlModule.module, objectType, 
        new BFunctionType(SqlModule.module, new Parameter[]{
            
            new Parameter("typeDesc", true, 
            "$NumericArrayOutParameter_NumericArrayOutParameter_get_typeDesc", 
            new BTypedescType(PredefinedTypes.TYPE_ANYDATA))
        }, /*return*/ AnydataParameterizedOrError.get(), 0x20000020,  ""), 0x2000000F);
    }

    
}
