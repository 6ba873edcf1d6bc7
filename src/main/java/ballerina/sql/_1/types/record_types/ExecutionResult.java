/*
 * Describes the record type for one execution result, with an affected-row count and a last-insert
 * id, plus anydata extra fields. The static block creates the bare record, get() fills in its
 * fields and rest type once while holding the runtime's global type lock, and loadAnnotations,
 * which the runtime calls back, applies annotation data and marks it ready.
 * BatchExecuteErrorDetail refers to this type through an array of it.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.NullableStringOrIntType;
import ballerina.sql.constants.union_types.IntegerUnionType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ExecutionResult {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private ExecutionResult() {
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

        // A same-thread call made while this type is still being built returns the partial record
        // here, so it does not lock again and restart initialize().
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, since the flag may have been set while this thread
            // waited for the lock.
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
         BRecordType type = ExecutionResult.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(ExecutionResult::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: affectedRowCount
        final BField affectedRowCount = new BField(IntegerUnionType.get(), "affectedRowCount", 274877907201L);
        fields.put("affectedRowCount", (Object)affectedRowCount);
        
        //Field: lastInsertId
        final BField lastInsertId = new BField(NullableStringOrIntType.get(), "lastInsertId", 274877907201L);
        fields.put("lastInsertId", (Object)lastInsertId);
        
        
    }
    static {
        
        // The record is created here without fields or rest type; until get() completes it, code
        // that reads this field directly sees only the bare record.
        type = new BRecordType("ExecutionResult", "ExecutionResult", SqlModule.module, 1L, false, 6);
        
    }
}
