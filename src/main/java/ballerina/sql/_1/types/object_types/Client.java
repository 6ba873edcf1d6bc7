/*
 * Describes the runtime object type for the SQL client. The type object exists from class load,
 * but its fields, resource methods and six method signatures are filled in only on the first
 * get(). get() builds all of these once under TypeInitializer's global lock and writes the methods
 * through $populateClient$attachedFunctions0. It then hands loadAnnotations to TypeInitializer,
 * and only that callback marks the type initialized
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.ParameterizedQueryArrayType;
import ballerina.sql._1.constants.array_types.TypedescArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataOrErrorType;
import ballerina.sql.constants.union_types.ExecutionResultOrErrorType;
import ballerina.sql.constants.union_types.ExecutionResultArrayOrErrorType;
import ballerina.sql.constants.union_types.ProcedureCallOrErrorType;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Client {
    private Client() {
    }

    /**
     * Both flags are read before the lock is taken, so they are volatile; this lets other threads'
     * fast path see the writes made by the building thread
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load from name, module and flags alone. The method signatures below refer
     * to this field directly, so they can be built before get() has finished
     */
    public final static BObjectType type = new BClientType(
            "Client", SqlModule.module, 536936449L);

    /**
     * Runs as the callback given to loadTypeAnnotations. It is the only place initialized becomes
     * true, and it clears initializing at the same time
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
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (lock.isHeldByCurrentThread()) {
                return type;
            }
        }
        // ReentrantLock lets the holding thread lock it again, so nested get() calls that use this
        // lock during the build do not block this thread
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because a thread that waited at lock() may find that
            // another thread has already built the type
            if (initialized) {
                return type;
            }
            initializing = true;
            type.setFields(new LinkedHashMap<>());
            ((BClientType) type).setResourceMethods(new ResourceMethodType[0]);
            // The length must equal the number of slots $populateClient$attachedFunctions0 writes,
            // indexes 0 to 5; adding a method there without growing this array throws
            // ArrayIndexOutOfBoundsException
            BMethodType[] attachedFunctions = new BMethodType[6];
            $populateClient$attachedFunctions0(attachedFunctions);
            type.setMethods(attachedFunctions);
            TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
        } finally {
            // Unlocking in finally releases the global lock even when building throws, so other
            // threads waiting on it are not blocked for good
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateClient$attachedFunctions0(BMethodType[] attachedFunctions) {
        // rowType is parameter index 1, after sqlQuery at 0, so BParameterizedType(..., 1) ties
        // the stream's row type to the typedesc passed there, with CloseResult as the stream's
        // completion type. If the parameters are reordered, this index must move with rowType
        attachedFunctions[0] = new BRemoteMethodType("query", SqlModule.module,
                Client.type, new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("sqlQuery", false, null,
                        ballerina.sql._1.constants.type_ref_types.ParameterizedQuery.get()),
                        new Parameter("rowType", true,
                                "$Client_Client_query_rowType",
                                new BTypedescType($anonType$query$Client$_0.get()))},
                null,
                new BStreamType(new BParameterizedType($anonType$query$Client$_0.get(), 1), CloseResult.get()),
                536870944L, ""),
                536903821L);
        // Unlike query, queryRow's typedesc parameter ranges over anydata rather than the
        // anonymous record type, and the method returns AnydataOrErrorType directly instead of a
        // stream
        attachedFunctions[1] = new BRemoteMethodType("queryRow", SqlModule.module,
                Client.type, new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("sqlQuery", false, null,
                        ballerina.sql._1.constants.type_ref_types.ParameterizedQuery.get()),
                        new Parameter("returnType", true,
                                "$Client_Client_queryRow_returnType",
                                new BTypedescType(PredefinedTypes.TYPE_ANYDATA))},
                null, AnydataOrErrorType.get(), 536870944L, ""),
                536903821L);
        attachedFunctions[2] = new BRemoteMethodType("execute", SqlModule.module,
                Client.type, new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("sqlQuery", false, null,
                        ballerina.sql._1.constants.type_ref_types.ParameterizedQuery.get())},
                null, ExecutionResultOrErrorType.get(), 536870944L, ""),
                536903821L);
        attachedFunctions[3] = new BRemoteMethodType("batchExecute", SqlModule.module,
                Client.type, new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("sqlQueries", false, null,
                        ParameterizedQueryArrayType.type)},
                null, ExecutionResultArrayOrErrorType.get(), 536870944L, ""),
                536903821L);
        attachedFunctions[4] = new BRemoteMethodType("call", SqlModule.module,
                Client.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{new Parameter("sqlQuery", false, null,
                        ballerina.sql._1.constants.type_ref_types.ParameterizedCallQuery.get()),
                        new Parameter("rowTypes", true,
                                "$Client_Client_call_rowTypes",
                                TypedescArrayType.type)},
                null, ProcedureCallOrErrorType.get(), 536870944L, ""),
                536903821L);
        // Slots 0 to 4 are built as BRemoteMethodType, but close is a plain BMethodType with no
        // parameters that returns CloseResult
        attachedFunctions[5] = new BMethodType("close", SqlModule.module,
                Client.type,
                new BFunctionType(SqlModule.module,
                new Parameter[]{},
                null, CloseResult.get(), 536870944L, ""),
                536871053L);
    }
}
