/*
 * Describes, as one runtime record type object, the detail record of a batch-execution error: an
 * int errorCode, an optional sqlState string, an array of execution results and open anydata rest
 * fields. The static block creates the object with no fields. The first get() call fills in its
 * fields and rest type under TypeInitializer's global lock, then hands annotation processing to
 * TypeInitializer, whose callback marks the type ready.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.array_types.ExecutionResultArrayType;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Record type for the read-only detail of a BatchExecuteError, record {| int errorCode; string?
 * sqlState; ExecutionResult[] executionResults; anydata...; |}: the detail type of the intersection
 * BatchExecuteErrorIntersectionType.
 */
public class BatchExecuteErrorIntersectionDetail {
    /**
     * Becomes true only inside loadAnnotations, so get() keeps taking the locked path until
     * TypeInitializer has run that callback.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private BatchExecuteErrorIntersectionDetail() {
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    
    public static BRecordType get() {
        if(initialized) {
            return type;
        }

        // A reentrant lock lets the building thread lock again, so without this check a lookup
        // that loops back here during initialize() would start building the same type a second
        // time; it gets the partly built object instead.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the type while
            // this one was waiting.
            if(!initialized) {
                initializing = true;
                initialize();
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    private static void initialize() {
         // Works on the one shared static object, so anyone already holding a reference sees the
         // fields once they are set.
         BRecordType type = BatchExecuteErrorIntersectionDetail.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(BatchExecuteErrorIntersectionDetail::loadAnnotations);
        
    }
    
    /**
     * LinkedHashMap keeps insertion order, so the fields come out as errorCode, sqlState,
     * executionResults, the order of the record text.
     */
    private static void addFields(LinkedHashMap fields) {
        //Field: errorCode
        final BField errorCode = new BField(PredefinedTypes.TYPE_INT, "errorCode", 274877907233L);
        fields.put("errorCode", (Object)errorCode);
        
        //Field: sqlState
        final BField sqlState = new BField(StringOrNullType.get(), "sqlState", 274877907233L);
        fields.put("sqlState", (Object)sqlState);
        
        //Field: executionResults
        final BField executionResults = new BField(ExecutionResultArrayType.type, "executionResults", 274877907233L);
        fields.put("executionResults", (Object)executionResults);
        
        
    }
    static {
        
        // Named by its record text, the key the record creator knows it by; 33L marks it
        // read-only, like the readonly ConnectionPool record.
        type = new BRecordType("record {| int errorCode; string? sqlState; ballerina/sql:1.19.0:ExecutionResult[] executionResults; anydata...; |}", "record {| int errorCode; string? sqlState; ballerina/sql:1.19.0:ExecutionResult[] executionResults; anydata...; |}", SqlModule.module, 33L, false, 6);
        
    }
}
