/*
 * Lazily builds the runtime object-type description for TextOutParameter. The type carries no
 * fields, a parameterless generated initializer, and one method, get. get() runs the build under
 * the global type-initializing lock, filling the method table through the populate helper and
 * setting the type id set. It then registers loadAnnotations with the type initializer, which
 * processes annotations and marks the type initialized.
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

public class TextOutParameter {

    private TextOutParameter () {}

    /**
     * Constructed at class load with name, module and flags; the remaining parts are attached by
     * get() to this same instance.
     */
    public static final BObjectType objectType = new BObjectType("TextOutParameter", SqlModule.module, 402653185L);
    private static volatile boolean initialized = false;
    /**
     * True only between the start of the build and loadAnnotations, letting the building thread
     * recognise its own re-entry.
     */
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // Same-thread re-entry during the build returns the partial type, so a self-referencing
        // type graph does not start a second build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check inside the lock covers a thread that lost the race to build.
            if (!initialized) {
                initializing = true;
                objectType.setFields(new LinkedHashMap<>());
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // Exactly one element, written at index 0 by the populate helper.
                BMethodType[] functions = new BMethodType[1];
                $populateTextOutParameter$attachedFunctions0(functions);
                objectType.setMethods(functions);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TextOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(TextOutParameter::loadAnnotations);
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
     * Places get at functions[0]; it takes a typedesc describing anydata and returns the
     * AnydataParameterizedOrError union.
     */
    public static  void $populateTextOutParameter$attachedFunctions0(BMethodType[] functions) {
        Module $mod = SqlModule.module;
        BObjectType $type0 = objectType;
        BTypedescType $paramType0 = new BTypedescType(PredefinedTypes.TYPE_ANYDATA);
        Parameter[] $params0 = new Parameter[]{
                new Parameter("typeDesc", true, "$TextOutParameter_TextOutParameter_get_typeDesc", $paramType0)
            };
        BMethodType $method0 = new BMethodType("get", $mod, $type0, new BFunctionType($mod, $params0, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);

        functions[0] = $method0;
    }
}
