/*
 * Builds the runtime object type of a result iterator extension with no fields, no init method and
 * two methods, nextResult and getNextQueryResult. Its get() uses the same once-only build under
 * the global lock as the other types, and it finishes through the loadAnnotations callback.
 * Because the method signatures name ResultIterator and ProcedureCallResult, their get() methods
 * are called while this thread holds the global lock
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.NextResultOrErrorType;
import ballerina.sql.constants.union_types.BooleanOrErrorType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class CustomResultIterator {
    private CustomResultIterator() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created from name, module and flags alone; get() adds the fields and methods later
     */
    public final static BObjectType type = new BObjectType(
            "CustomResultIterator", SqlModule.module, 1L);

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
        // ReentrantLock lets the holding thread lock it again, so nested get() calls that use this
        // lock during the build do not block
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            type.setFields(new LinkedHashMap<>());
            // Two slots for the two methods; the length must be the highest index written plus one
            BMethodType[] attachedFunctions = new BMethodType[2];
            $populateCustomResultIterator$attachedFunctions0(attachedFunctions);
            type.setMethods(attachedFunctions);
            TypeInitializer.loadTypeAnnotations(CustomResultIterator::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateCustomResultIterator$attachedFunctions0(BMethodType[] attachedFunctions) {
        // nextResult takes a ResultIterator and returns NextResultOrErrorType, while
        // getNextQueryResult below takes a ProcedureCallResult and returns BooleanOrErrorType;
        // each has one required parameter
        attachedFunctions[0] = new BMethodType("nextResult", SqlModule.module,
                CustomResultIterator.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("iterator", false, null,
                        ResultIterator.get())},
                null, NextResultOrErrorType.get(), 536870944L, ""),
                536871053L);
        attachedFunctions[1] = new BMethodType("getNextQueryResult", SqlModule.module,
                CustomResultIterator.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("callResult", false, null,
                        ProcedureCallResult.get())},
                null, BooleanOrErrorType.get(), 536870944L, ""),
                536871053L);
    }
}
