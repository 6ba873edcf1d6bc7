/*
 * Builds and caches the runtime object type DecimalOutParameter of the sql module. It is an object
 * with no fields whose only declared method, get, takes a typedesc of anydata and returns the
 * AnydataParameterizedOrError union. get builds the type once under the global type-initialization
 * lock, with a guard for re-entry on the same thread. It leaves setting the initialized flag to
 * loadAnnotations, which runs through TypeInitializer.loadTypeAnnotations.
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

public class DecimalOutParameter {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DecimalOutParameter() {
    }

    /**
     * Applies entries from the shared annotation map to type, then opens the unlocked fast path
     * and closes the re-entry window.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if(initialized) {
            return type;
        }
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(initialized) {
                return type;
            }

            // Raised before any member is built, so a nested get from this thread passes the
            // lock-ownership test and returns early.
            initializing = true;

            // An empty map, since this object declares no fields; the $init$ below likewise takes
            // no parameters.
            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type,  new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, "")
            ,9L));
            BMethodType[] methods = new BMethodType[1];

            $populateDecimalOutParameter$attachedFunctions0(methods);
            type.setMethods(methods);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DecimalOutParameter", true);
            type.setTypeIdSet(typeIdSet);

            TypeInitializer.loadTypeAnnotations(DecimalOutParameter::loadAnnotations);

        } finally {
            // Unlocking in finally keeps other threads from blocking forever if the build throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateDecimalOutParameter$attachedFunctions0(BMethodType[] methods) {
        // Index 0 is the only slot, matching the length-one array that get allocates.
        methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$DecimalOutParameter_DecimalOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, "")
                , 536870927L);
    }

    public static final BObjectType type = new BObjectType("DecimalOutParameter", SqlModule.module, 402653185L);

}
