/*
 * Builds the runtime object type for NClobOutParameter in the SQL module, once and under the
 * global type-initialization lock. The type has no fields, a parameterless generated initializer
 * and one attached method, get. The static objectType exists from class load, but get() populates
 * it: fields, initializer, the method table from $populateNClobOutParameter$attachedFunctions0,
 * then type ids. After that it hands loadAnnotations to TypeInitializer, and only that callback
 * sets initialized. Obtain the type through get(), because reading objectType directly can see it
 * before it is populated.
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

public class NClobOutParameter {

    private NClobOutParameter() {}
    /**
     * Written only by loadAnnotations; volatile so the unlocked first check in get() sees that
     * write from another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * True while a build is in progress, so a nested call on the building thread can be told apart
     * from a call on another thread.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType objectType = new BObjectType("NClobOutParameter", SqlModule.module, 402653185L);
  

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
        // Re-checked under the lock so a thread that waited while another finished does not
        // rebuild; it passes again whenever loadAnnotations has not yet run.
        if (!initialized) {
            initializing = true;
            // Shadows the static field but names the same instance, so every setter below changes
            // the shared object.
            var objectType = ballerina.sql._1.types.object_types.NClobOutParameter.objectType;
            // fields
            objectType.setFields(new LinkedHashMap<>());
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 0x20,  ""), 0x9));

            // methods
            BMethodType[] functionsArr = new BMethodType[1];
            // The array has length 1 here because the helper writes slot 0 only.
            $populateNClobOutParameter$attachedFunctions0(functionsArr);
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NClobOutParameter", true);
            objectType.setTypeIdSet(typeIdSet);
            // The initialized flag flips only when this callback runs.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NClobOutParameter::loadAnnotations);
        }
        } finally {
        // Unlocked in finally, so an exception during the build does not leave other threads
        // blocked.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Fills slot 0 with get, which takes one typedesc-over-anydata parameter and returns
     * AnydataParameterizedOrError. It reads the static objectType as owner, so it works while
     * get() is still building.
     */
    public static void $populateNClobOutParameter$attachedFunctions0(BMethodType[] functionsArr) {
      functionsArr[0] = new BMethodType("get", SqlModule.module, objectType, 
        new BFunctionType(SqlModule.module, new Parameter[]{
            
            new Parameter("typeDesc", true, 
            "$NClobOutParameter_NClobOutParameter_get_typeDesc", 
            new BTypedescType(PredefinedTypes.TYPE_ANYDATA))
        }, /*return*/ AnydataParameterizedOrError.get(), 0x20000020,  ""), 0x2000000F);
    }

    
}
