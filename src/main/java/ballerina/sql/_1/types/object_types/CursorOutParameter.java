/*
 * Builds the runtime object type for a cursor out-parameter whose one get method returns a stream
 * of rows. get() does the build once under TypeInitializer's global lock. It sets empty fields, a
 * no-argument $init$ returning nil and then the single method. After that, loadAnnotations is
 * handed over as the callback that sets initialized. No type id set is attached to this type
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class CursorOutParameter {
    private CursorOutParameter() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public final static BObjectType type = new BObjectType(
            "CursorOutParameter", SqlModule.module, 268435457L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Threads that do not hold the lock see the flags through volatile reads, so they can see a
     * finished build without locking
     */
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
            if (initialized) {
                return type;
            }
            // Set before the get() calls on other types in the method signature below. If one of
            // those calls leads back here on this thread, the earlier branch returns this type
            // instead of starting a second build
            initializing = true;
            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module,
                    CursorOutParameter.type, new BFunctionType(SqlModule.module,
                    new Parameter[]{},
                    null, PredefinedTypes.TYPE_NULL, 32L, ""),
                    9L));
            // One slot, index 0, written by the populate method
            BMethodType[] attachedFunctions = new BMethodType[1];
            $populateCursorOutParameter$attachedFunctions0(attachedFunctions);
            type.setMethods(attachedFunctions);
            TypeInitializer.loadTypeAnnotations(CursorOutParameter::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateCursorOutParameter$attachedFunctions0(BMethodType[] attachedFunctions) {
        // rowType is parameter 0 and the only one, so BParameterizedType(..., 0) ties the stream's
        // row type to it. In Client.query the same record type is bound to index 1 instead,
        // because sqlQuery comes first there
        attachedFunctions[0] = new BMethodType("get", SqlModule.module,
                CursorOutParameter.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{
                        new Parameter("rowType", true,
                                "$CursorOutParameter_CursorOutParameter_get_rowType",
                                new BTypedescType($anonType$query$Client$_0.get()))},
                null,
                new BStreamType(new BParameterizedType($anonType$query$Client$_0.get(), 0), CloseResult.get()),
                536870944L, ""),
                536870927L);
    }
}
