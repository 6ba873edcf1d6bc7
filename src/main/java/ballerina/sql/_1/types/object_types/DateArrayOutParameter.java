/*
 * Builds the runtime object type for a date-array out-parameter with the same shape as the CLOB
 * out-parameter type. It has no fields, a no-argument $init$ returning nil, one get method that
 * takes an anydata typedesc, and a type id set. get() builds it once under TypeInitializer's
 * global lock. initialized stays false until loadAnnotations runs as the callback passed to
 * loadTypeAnnotations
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

public class DateArrayOutParameter {
    private DateArrayOutParameter() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public final static BObjectType type = new BObjectType(
            "DateArrayOutParameter", SqlModule.module, 402653185L);

    /**
     * Processes this type's entries in the shared $annotation_data map, then sets both flags. This
     * ends the window in which get() calls on the same thread return the unfinished type
     */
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
            // Only the thread that holds the global lock can be the one building, so only it
            // receives the unfinished type; any other thread falls through and waits at lock()
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (lock.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module,
                    DateArrayOutParameter.type, new BFunctionType(SqlModule.module,
                    new Parameter[]{},
                    null, PredefinedTypes.TYPE_NULL, 32L, ""),
                    9L));
            BMethodType[] attachedFunctions = new BMethodType[1];
            $populateDateArrayOutParameter$attachedFunctions0(attachedFunctions);
            type.setMethods(attachedFunctions);
            // The id set records SqlModule and the name "DateArrayOutParameter" for this type
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DateArrayOutParameter", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(DateArrayOutParameter::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateDateArrayOutParameter$attachedFunctions0(BMethodType[] attachedFunctions) {
        // typeDesc is flagged true with the default name
        // "$DateArrayOutParameter_DateArrayOutParameter_get_typeDesc", and the result type
        // AnydataParameterizedOrError is the same one ClobOutParameter's get returns
        attachedFunctions[0] = new BMethodType("get", SqlModule.module,
                DateArrayOutParameter.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{
                        new Parameter("typeDesc", true,
                                "$DateArrayOutParameter_DateArrayOutParameter_get_typeDesc",
                                new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                null, AnydataParameterizedOrError.get(), 536870944L, ""),
                536870927L);
    }
}
