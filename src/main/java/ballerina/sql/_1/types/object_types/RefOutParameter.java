/*
 * Builds on demand the runtime object-type descriptor for RefOutParameter, with no fields, a
 * no-argument generated initializer and one get method. The descriptor is allocated at class load,
 * and get() populates it once while holding the runtime's global type-initialization lock.
 * loadAnnotations is handed to TypeInitializer.loadTypeAnnotations as a callback. Only that
 * callback sets loaded, so until it has run each get() call takes the lock again.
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

public class RefOutParameter {

    private RefOutParameter() {}

    /**
     * Visible before population, but without members until get() has run.
     */
    public static final BObjectType type = new BObjectType("RefOutParameter", SqlModule.module, 402653185L);

    /**
     * Volatile because get() tests it without the lock; only loadAnnotations writes true.
     */
    private static volatile boolean loaded = false;

    /**
     * Set at the start of a build by get() and cleared in loadAnnotations.
     */
    private static volatile boolean loading = false;

    /**
     * Flags change only after annotations are processed, so a reader that sees loaded true also
     * sees the annotations.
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
            // Second check under the lock, in case another thread completed the build while this
            // one waited.
            if (!loaded) {
                loading = true;
                BObjectType localVar = type;
                localVar.setFields(new LinkedHashMap<>());
                localVar.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, RefOutParameter.type,
                        new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // One element, matching the single method written by
                // $populateRefOutParameter$attachedFunctions0.
                BMethodType[] methods = new BMethodType[1];
                $populateRefOutParameter$attachedFunctions0(methods);
                localVar.setMethods(methods);

                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "RefOutParameter", true);
                localVar.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(RefOutParameter::loadAnnotations);
            }
        } finally {
            // Released in finally so a failed build does not block other types from initializing.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Writes get into slot 0 of the caller's array, which must hold at least one element. The
     * method takes a typedesc of anydata and returns the AnydataParameterizedOrError union.
     */
    public static void $populateRefOutParameter$attachedFunctions0(BMethodType[] methods) {
        Module module = SqlModule.module;
        BObjectType objectType = type;
        Module functionModule = SqlModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("typeDesc", true, "$RefOutParameter_RefOutParameter_get_typeDesc",
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        methods[0] = new BMethodType("get", module, objectType,
                new BFunctionType(functionModule, parameters, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
