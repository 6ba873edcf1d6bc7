/*
 * Builds the runtime object type for NVarcharArrayOutParameter in the SQL module. It defines no
 * fields, a parameterless generated initializer and a single method, get, built by
 * $populateNVarcharArrayOutParameter$attachedFunctions0. The first call to get() takes the global
 * type-initialization lock and fills the static objectType: fields, initializer, method table,
 * type ids. It then hands loadAnnotations to TypeInitializer, and only that callback sets
 * initialized. Before that, repeated calls on other threads go through the lock again, while a
 * nested call on the building thread receives the partial type. Always obtain the type via get().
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

public class NVarcharArrayOutParameter {

    private NVarcharArrayOutParameter() {}
    /**
     * Volatile so the lock-free first check in get() observes the write made in loadAnnotations.
     */
    private static volatile boolean initialized = false;
    /**
     * Distinguishes a nested call on the building thread from a fresh call that must wait for the
     * lock.
     */
    private static volatile boolean initializing = false;

    /**
     * Shared instance, created eagerly and populated only by get().
     */
    public static final BObjectType objectType = new BObjectType("NVarcharArrayOutParameter", SqlModule.module, 402653185L);
  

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
        // Double check under the lock: a thread that queued behind a completed build returns
        // without rebuilding once loadAnnotations has run.
        if (!initialized) {
            initializing = true;
            // Qualified name binds this local to the static field, so the setters change the
            // shared type.
            var objectType = ballerina.sql._1.types.object_types.NVarcharArrayOutParameter.objectType;
            // fields
            objectType.setFields(new LinkedHashMap<>());
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 0x20,  ""), 0x9));

            // methods
            BMethodType[] functionsArr = new BMethodType[1];
            // Sized to 1 because the helper fills slot 0 only.
            $populateNVarcharArrayOutParameter$attachedFunctions0(functionsArr);
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NVarcharArrayOutParameter", true);
            objectType.setTypeIdSet(typeIdSet);
            // Only this callback, through loadAnnotations, sets initialized to true.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NVarcharArrayOutParameter::loadAnnotations);
        }
        } finally {
        // In finally so the lock is freed even if a step above throws.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Places get in slot 0 with one typedesc-over-anydata parameter and an
     * AnydataParameterizedOrError return type. The owner is the static objectType, so this works
     * mid-build.
     */
    public static void $populateNVarcharArrayOutParameter$attachedFunctions0(BMethodType[] functionsArr) {
      functionsArr[0] = new BMethodType("get", SqlModule.module, objectType, 
        new BFunctionType(SqlModule.module, new Parameter[]{
            
            new Parameter("typeDesc", true, 
            "$NVarcharArrayOutParameter_NVarcharArrayOutParameter_get_typeDesc", 
            new BTypedescType(PredefinedTypes.TYPE_ANYDATA))
        }, /*return*/ AnydataParameterizedOrError.get(), 0x20000020,  ""), 0x2000000F);
    }

    
}
