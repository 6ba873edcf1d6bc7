/*
 * Builds, on first request, the runtime object-type descriptor for RealArrayOutParameter, which
 * has no fields, a no-argument generated initializer and a single get method. The descriptor
 * object exists from class load, but get() fills in its members and type ids only once, under the
 * runtime's global type-initialization lock. get() passes loadAnnotations to
 * TypeInitializer.loadTypeAnnotations as a callback, and only that callback marks the type loaded,
 * so until it runs each get() call goes back through the lock.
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

public class RealArrayOutParameter {

    private RealArrayOutParameter() {}

    /**
     * Public, but holds no fields or methods until get() has populated it, so callers that need
     * the members must go through get().
     */
    public static final BObjectType type = new BObjectType("RealArrayOutParameter", SqlModule.module, 402653185L);

    /**
     * Written only by loadAnnotations and read without the lock in get(); volatile makes the write
     * visible to other threads on that fast path.
     */
    private static volatile boolean loaded = false;

    /**
     * Set by get() before the members are built and cleared by loadAnnotations.
     */
    private static volatile boolean loading = false;

    /**
     * Processes annotations first and only then flips the flags, so no thread sees loaded as true
     * before annotations are attached.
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

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again after locking because another thread may have finished the work while
            // this one waited.
            if (!loaded) {
                loading = true;
                BObjectType localVar = type;
                localVar.setFields(new LinkedHashMap<>());
                localVar.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, RealArrayOutParameter.type,
                        new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // Sized for exactly the one method that
                // $populateRealArrayOutParameter$attachedFunctions0 writes.
                BMethodType[] methods = new BMethodType[1];
                $populateRealArrayOutParameter$attachedFunctions0(methods);
                localVar.setMethods(methods);

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "RealArrayOutParameter", true);
                localVar.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(RealArrayOutParameter::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception while building members does not leave the global
            // lock held for every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Writes the get method into slot 0 of the caller's array, so the array needs at least one
     * element. The method takes a typedesc of anydata and returns the AnydataParameterizedOrError
     * union.
     */
    public static void $populateRealArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
        Module module = SqlModule.module;
        BObjectType objectType = type;
        Module functionModule = SqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("typeDesc", true,
                "$RealArrayOutParameter_RealArrayOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        methods[0] = new BMethodType("get", module, objectType,
                new BFunctionType(functionModule, parameters, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
