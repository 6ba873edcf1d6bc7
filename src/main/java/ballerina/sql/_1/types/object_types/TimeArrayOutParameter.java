/*
 * Lazily builds the runtime object-type description for TimeArrayOutParameter. The type has no
 * fields, a no-argument generated $init$, and one method, get. get() takes the global
 * type-initializing lock, installs these parts and the type id set on the shared objectType, and
 * fills methods via the populate helper. It then registers loadAnnotations with the type
 * initializer. That callback applies annotation data and is the only code that sets initialized.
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

public class TimeArrayOutParameter {

    private TimeArrayOutParameter () {}

    /**
     * Created eagerly with name, module and flags only, so it can be handed out and referenced
     * before the build completes.
     */
    public static final BObjectType objectType = new BObjectType("TimeArrayOutParameter", SqlModule.module, 402653185L);
    /**
     * Read without the lock on the fast path; volatile makes the write in loadAnnotations visible
     * to other threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // The building thread, re-entering through a type that refers back here, gets the
        // unfinished type rather than starting another build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after locking because another thread may have completed the build while
            // this one was blocked.
            if (!initialized) {
                initializing = true;
                objectType.setFields(new LinkedHashMap<>());
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // Sized for the single method written at index 0.
                BMethodType[] functions = new BMethodType[1];
                $populateTimeArrayOutParameter$attachedFunctions0(functions);
                objectType.setMethods(functions);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimeArrayOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(TimeArrayOutParameter::loadAnnotations);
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
     * Writes get into functions[0]: one typedesc-of-anydata parameter and an
     * AnydataParameterizedOrError return type; an empty array would fail here.
     */
    public static  void $populateTimeArrayOutParameter$attachedFunctions0(BMethodType[] functions) {
        Module $mod = SqlModule.module;
        BObjectType $type0 = objectType;
        BTypedescType $paramType0 = new BTypedescType(PredefinedTypes.TYPE_ANYDATA);
        Parameter[] $params0 = new Parameter[]{
                new Parameter("typeDesc", true, "$TimeArrayOutParameter_TimeArrayOutParameter_get_typeDesc", $paramType0)
            };
        BMethodType $method0 = new BMethodType("get", $mod, $type0, new BFunctionType($mod, $params0, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);

        functions[0] = $method0;
    }
}
