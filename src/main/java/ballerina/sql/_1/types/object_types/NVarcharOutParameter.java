/*
 * Builds the runtime object type for NVarcharOutParameter in the SQL module, once and under the
 * global type-initialization lock. The type carries no fields, a parameterless generated
 * initializer, and one attached get method made by
 * $populateNVarcharOutParameter$attachedFunctions0. get() populates the eagerly created objectType
 * in order: fields, initializer, method table, type ids. It then registers loadAnnotations with
 * TypeInitializer, and that callback alone marks the type initialized. Concurrent callers wait on
 * the lock, while a nested call on the building thread receives the half-built type. Read the type
 * through get(), not the field.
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

public class NVarcharOutParameter {

    private NVarcharOutParameter() {}
    /**
     * Volatile because get() checks it before locking; set true only in loadAnnotations.
     */
    private static volatile boolean initialized = false;
    /**
     * Flags a build in progress so the building thread's own nested calls can return early.
     */
    private static volatile boolean initializing = false;

    /**
     * Allocated at class load, populated later by get(); its identity never changes.
     */
    public static final BObjectType objectType = new BObjectType("NVarcharOutParameter", SqlModule.module, 402653185L);
  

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
        // Second check after acquiring the lock avoids a repeat build by a thread that waited,
        // provided loadAnnotations has already run.
        if (!initialized) {
            initializing = true;
            // Bound to the static field through the qualified name, so the setters update the
            // shared type.
            var objectType = ballerina.sql._1.types.object_types.NVarcharOutParameter.objectType;
            // fields
            objectType.setFields(new LinkedHashMap<>());
            // generated-initializer
            objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, objectType, 
                new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 0x20,  ""), 0x9));

            // methods
            BMethodType[] functionsArr = new BMethodType[1];
            // Array length 1 matches the single slot the helper writes.
            $populateNVarcharOutParameter$attachedFunctions0(functionsArr);
            objectType.setMethods(functionsArr);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "NVarcharOutParameter", true);
            objectType.setTypeIdSet(typeIdSet);
            // The type is flagged initialized only when this callback executes.
            TypeInitializer.loadTypeAnnotations(ballerina.sql._1.types.object_types.NVarcharOutParameter::loadAnnotations);
        }
        } finally {
        // In finally so a throw while building does not strand waiting threads.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    return objectType;
    }
    
    /**
     * Writes get into slot 0: one typedesc parameter over anydata, return type
     * AnydataParameterizedOrError. It uses the static objectType as owner, so it is usable before
     * the build completes.
     */
    public static void $populateNVarcharOutParameter$attachedFunctions0(BMethodType[] functionsArr) {
      functionsArr[0] = new BMethodType("get", SqlModule.module, objectType, 
        new BFunctionType(SqlModule.module, new Parameter[]{
            
            new Parameter("typeDesc", true, 
            "$NVarcharOutParameter_NVarcharOutParameter_get_typeDesc", 
            new BTypedescType(PredefinedTypes.TYPE_ANYDATA))
        }, /*return*/ AnydataParameterizedOrError.get(), 0x20000020,  ""), 0x2000000F);
    }

    
}
