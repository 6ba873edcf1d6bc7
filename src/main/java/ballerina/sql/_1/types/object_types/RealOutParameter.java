/*
 * Lazily builds the runtime object-type descriptor for RealOutParameter: no fields, a
 * parameterless generated initializer and one get method. The static descriptor exists from class
 * load, and get() attaches its members and type ids once while holding the runtime's global
 * type-initialization lock. The loaded flag becomes true only when loadAnnotations runs as the
 * callback given to TypeInitializer.loadTypeAnnotations. After that, get() returns the descriptor
 * without locking.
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

public class RealOutParameter {

    private RealOutParameter() {}

    /**
     * Reachable directly, but without members until get() has run.
     */
    public static final BObjectType type = new BObjectType("RealOutParameter", SqlModule.module, 402653185L);

    /**
     * Read outside the lock in get(); volatile so a value written by loadAnnotations on one thread
     * is seen by others.
     */
    private static volatile boolean loaded = false;

    /**
     * True from the start of a build until loadAnnotations finishes.
     */
    private static volatile boolean loading = false;

    /**
     * Annotations are processed before the flags change, so loaded never reads true ahead of them.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        loaded = true;
        loading = false;
    }

    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A re-entrant call during initialization gets the type being built
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // The lock is held per thread (isHeldByCurrentThread above), so a nested get() on the
        // building thread has already returned before reaching here.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Rechecked under the lock so two threads that both missed the fast path build the
            // members only once.
            if (!loaded) {
                loading = true;
                BObjectType localVar = type;
                localVar.setFields(new LinkedHashMap<>());
                localVar.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, RealOutParameter.type,
                        new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // One slot, filled by $populateRealOutParameter$attachedFunctions0.
                BMethodType[] methods = new BMethodType[1];
                $populateRealOutParameter$attachedFunctions0(methods);
                localVar.setMethods(methods);

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "RealOutParameter", true);
                localVar.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(RealOutParameter::loadAnnotations);
            }
        } finally {
            // In finally, so a failure during the build still frees the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Fills slot 0 with get, which takes a typedesc of anydata and returns the
     * AnydataParameterizedOrError union. The array must have at least one element.
     */
    public static void $populateRealOutParameter$attachedFunctions0(BMethodType[] methods) {
        Module module = SqlModule.module;
        BObjectType objectType = type;
        Module functionModule = SqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("typeDesc", true, "$RealOutParameter_RealOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        methods[0] = new BMethodType("get", module, objectType,
                new BFunctionType(functionModule, parameters, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
