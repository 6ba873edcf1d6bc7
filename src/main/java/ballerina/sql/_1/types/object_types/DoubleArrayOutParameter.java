/*
 * Builds and caches the runtime object type DoubleArrayOutParameter of the sql module. It has no
 * fields, a parameterless $init$, and one get method whose typeDesc parameter is a typedesc of
 * anydata and whose return type is the AnydataParameterizedOrError union. get completes the static
 * type in place under the global type-initialization lock. It then registers loadAnnotations,
 * which applies annotation data and marks the type initialized.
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

public class DoubleArrayOutParameter {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DoubleArrayOutParameter() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        // Fast path that skips locking once loadAnnotations has run.
        if(initialized) {
            return type;
        }
        // Without this test, a nested call on the building thread would reacquire the reentrant
        // lock and start the build again.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(initialized) {
                return type;
            }

            initializing = true;

            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type,  new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, "")
            ,9L));
            // The array length has to equal the number of slots the populate helper fills, here
            // one.
            BMethodType[] methods = new BMethodType[1];

            $populateDoubleArrayOutParameter$attachedFunctions0(methods);
            type.setMethods(methods);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DoubleArrayOutParameter", true);
            type.setTypeIdSet(typeIdSet);

            // Registered last, once the type is complete, because the callback works on the
            // finished type and ends initialization.
            TypeInitializer.loadTypeAnnotations(DoubleArrayOutParameter::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Writes only methods[0], so the caller's array needs at least one element.
     */
    public static void $populateDoubleArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$DoubleArrayOutParameter_DoubleArrayOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, "")
                , 536870927L);
    }

    public static final BObjectType type = new BObjectType("DoubleArrayOutParameter", SqlModule.module, 402653185L);

}
