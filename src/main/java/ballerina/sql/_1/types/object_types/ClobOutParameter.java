/*
 * Builds the runtime object type for a CLOB out-parameter on the first get(). The type gets an
 * empty field map, a no-argument $init$ that returns nil, one get method and a type id set that
 * names it in SqlModule. The build runs once under TypeInitializer's global lock. It counts as
 * complete only when loadAnnotations runs as the annotation callback, and after that get() returns
 * the stored type at once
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
import java.util.concurrent.locks.ReentrantLock;

public class ClobOutParameter {
    private ClobOutParameter() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The field holds the type from class load, but the type has no fields or methods until get()
     * builds it
     */
    public final static BObjectType type = new BObjectType(
            "ClobOutParameter", SqlModule.module, 402653185L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested request from the initializing thread gets the partly built type
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (lock.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because a thread that was blocked at lock() may find that
            // another thread has already built the type
            if (initialized) {
                return type;
            }
            initializing = true;
            type.setFields(new LinkedHashMap<>());
            // The generated $init$ takes no parameters and returns PredefinedTypes.TYPE_NULL,
            // Ballerina's nil
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module,
                    ClobOutParameter.type, new BFunctionType(SqlModule.module,
                    new Parameter[]{},
                    null, PredefinedTypes.TYPE_NULL, 32L, ""),
                    9L));
            // One slot, matching the single index 0 that the populate method writes
            BMethodType[] attachedFunctions = new BMethodType[1];
            $populateClobOutParameter$attachedFunctions0(attachedFunctions);
            type.setMethods(attachedFunctions);
            // Attaches an id set that holds SqlModule and the name "ClobOutParameter" to the type
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "ClobOutParameter", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(ClobOutParameter::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateClobOutParameter$attachedFunctions0(BMethodType[] attachedFunctions) {
        // get has one parameter, typeDesc, a typedesc over anydata flagged true with its own
        // default name, and it returns AnydataParameterizedOrError
        attachedFunctions[0] = new BMethodType("get", SqlModule.module,
                ClobOutParameter.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{
                        new Parameter("typeDesc", true,
                                "$ClobOutParameter_ClobOutParameter_get_typeDesc",
                                new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                null, AnydataParameterizedOrError.get(), 536870944L, ""),
                536870927L);
    }
}
