/*
 * Builds, once and on first demand, the runtime object type for ProcedureCallResult in the sql
 * module. It has three fields: executionResult, queryResult and customResultIterator. An init and
 * a $init$ method each take a customResultIterator and return nil. Two methods take no parameters:
 * getNextQueryResult returns BooleanOrErrorType and close returns CloseResult. No type id set is
 * attached. get() fills in the shared type object under the global lock, rechecks the initialized
 * flag after acquiring it, and relies on the annotation callback to set that flag.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.BooleanOrErrorType;
import ballerina.sql.constants.union_types.CustomResultIteratorType;
import ballerina.sql.constants.union_types.ExecutionResultType;
import ballerina.sql.constants.union_types.QueryResultType;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ProcedureCallResult {

    /**
     * Volatile so threads outside the lock see the build's completion. initialized turns true only
     * when the annotation callback runs.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Filled in place by get(). Other types can hold this reference while the build is still in
     * progress.
     */
    public static final BObjectType type = new BObjectType("ProcedureCallResult", SqlModule.module, 268435457L);

    private ProcedureCallResult() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Every path returns the same type object. Only the locked path with initialized still false
     * changes it.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant access while this thread is still building the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // A global lock shared by all these types, so one thread builds at a time.
        // isHeldByCurrentThread above lets the holder re-enter.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap<>();
                // The fields are added before the init methods, although the init methods
                // reference only CustomResultIteratorType, not the map.
                addFields(fields);

                objectType.setFields(fields);
                // $init$ and init both take one parameter, customResultIterator, with the same
                // type as the field of that name, and return nil.
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{new Parameter("customResultIterator", true, "$ProcedureCallResult_ProcedureCallResult_init_customResultIterator", CustomResultIteratorType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{new Parameter("customResultIterator", true, "$ProcedureCallResult_ProcedureCallResult_init_customResultIterator", CustomResultIteratorType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Two slots, matching indexes 0 and 1 written by populateAttachedFunctions. A
                // smaller array would throw ArrayIndexOutOfBoundsException.
                BMethodType[] methods = new BMethodType[2];
                populateAttachedFunctions(methods);
                objectType.setMethods(methods);
                // Scheduled last so annotation processing sees the completed fields and methods.
                TypeInitializer.loadTypeAnnotations(ProcedureCallResult::loadAnnotations);
            }
        } finally {
            // Released in finally, so a failure while resolving a field or method type still frees
            // the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The LinkedHashMap preserves the order executionResult, queryResult, customResultIterator.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("executionResult", new BField(ExecutionResultType.get(), "executionResult", 274877906945L));
        fields.put("queryResult", new BField(QueryResultType.get(), "queryResult", 274877906945L));
        fields.put("customResultIterator", new BField(CustomResultIteratorType.get(), "customResultIterator", 274877906945L));
    }

    /**
     * Writes the two methods into fixed slots of the caller's array. Both take no parameters and
     * share the same flag value, differing only in their return types.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {
        types[0] = new BMethodType("getNextQueryResult", SqlModule.module, type, new BFunctionType(SqlModule.module,
                new Parameter[]{}, null, BooleanOrErrorType.get(), 536870944L, ""), 536870925L);
        types[1] = new BMethodType("close", SqlModule.module, type, new BFunctionType(SqlModule.module,
                new Parameter[]{}, null, CloseResult.get(), 536870944L, ""), 536870925L);
    }
}
