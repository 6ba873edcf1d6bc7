/*
 * Describes a record type with an int errorCode, a string-or-null sqlState and an array of
 * execution results, and gives it anydata as the type of any extra fields. The static block
 * creates the bare record object, and get() adds its fields, rest type and annotations the first
 * time it is called, holding the runtime's global type lock. Control then passes to
 * loadAnnotations, which the runtime receives as a callback; only that method marks the type as
 * ready.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql._1.constants.array_types.ExecutionResultArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class BatchExecuteErrorDetail {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private BatchExecuteErrorDetail() {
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

        // A nested get() from the same thread while initialize() is still running gets the
        // half-built type back here, so it does not lock again and start initialize() a second
        // time.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have finished setup while
            // this one waited.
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
         BRecordType type = BatchExecuteErrorDetail.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(BatchExecuteErrorDetail::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: errorCode
        final BField errorCode = new BField(PredefinedTypes.TYPE_INT, "errorCode", 274877907201L);
        fields.put("errorCode", (Object)errorCode);
        
        //Field: sqlState
        final BField sqlState = new BField(StringOrNullType.get(), "sqlState", 274877907201L);
        fields.put("sqlState", (Object)sqlState);
        
        //Field: executionResults
        final BField executionResults = new BField(ExecutionResultArrayType.type, "executionResults", 274877907201L);
        fields.put("executionResults", (Object)executionResults);
        
        
    }
    static {
        
        type = new BRecordType("BatchExecuteErrorDetail", "BatchExecuteErrorDetail", SqlModule.module, 1L, false, 6);
        
    }
}
