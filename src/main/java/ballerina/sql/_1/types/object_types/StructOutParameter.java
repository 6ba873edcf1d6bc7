/*
 * Lazily builds the runtime object-type description for StructOutParameter. It has an empty field
 * map, a generated $init$ with no parameters, and a single attached method, get. get() performs
 * the build under the global type-initializing lock and uses the populate helper to fill a
 * one-slot method array. It registers the type identity, then defers completion to loadAnnotations
 * through the type initializer. Only loadAnnotations flips initialized to true.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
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

public class StructOutParameter {

    private StructOutParameter () {}

    /**
     * Constructed eagerly but incomplete; the flags value is passed through unchanged and fields,
     * methods and type ids are added later by get().
     */
    public static final BObjectType objectType = new BObjectType("StructOutParameter", SqlModule.module, 402653185L);
    /**
     * volatile so a true value written by loadAnnotations is seen without taking the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // Lets a recursive request from the building thread return immediately with the partly
        // built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // After acquiring the lock, skip the build if another thread already finished it.
            if (!initialized) {
                initializing = true;
                objectType.setFields(new LinkedHashMap<>());
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // One slot, filled at index 0 by the populate helper.
                BMethodType[] functions = new BMethodType[1];
                $populateStructOutParameter$attachedFunctions0(functions);
                objectType.setMethods(functions);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "StructOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(StructOutParameter::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * The get method takes one typedesc parameter whose described type is anydata and returns the
     * AnydataParameterizedOrError union; it is stored at functions[0].
     */
    public static  void $populateStructOutParameter$attachedFunctions0(BMethodType[] functions) {
        Module $mod = SqlModule.module;
        BObjectType $type0 = objectType;
        BTypedescType $paramType0 = new BTypedescType(PredefinedTypes.TYPE_ANYDATA);
        Parameter[] $params0 = new Parameter[]{
                new Parameter("typeDesc", true, "$StructOutParameter_StructOutParameter_get_typeDesc", $paramType0)
            };
        BMethodType $method0 = new BMethodType("get", $mod, $type0, new BFunctionType($mod, $params0, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);

        functions[0] = $method0;
    }
}
