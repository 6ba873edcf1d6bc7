/*
 * Describes a database error-detail record type with an int errorCode, a string-or-null sqlState
 * and anydata as the rest type. These are the same two leading fields BatchExecuteErrorDetail has,
 * without its execution results. The static block creates the record, get() finishes it once while
 * holding the runtime's global type lock, and loadAnnotations, passed to the runtime, sets the
 * ready flags.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DatabaseErrorDetail {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private DatabaseErrorDetail() {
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

        // Returning early here stops a nested get() on the thread that is already initializing
        // from locking again and re-entering initialize().
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so that a thread which waited while another finished setup
            // does not build the fields a second time.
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
         BRecordType type = DatabaseErrorDetail.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(DatabaseErrorDetail::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: errorCode
        final BField errorCode = new BField(PredefinedTypes.TYPE_INT, "errorCode", 274877907201L);
        fields.put("errorCode", (Object)errorCode);
        
        //Field: sqlState
        final BField sqlState = new BField(StringOrNullType.get(), "sqlState", 274877907201L);
        fields.put("sqlState", (Object)sqlState);
        
        
    }
    static {
        
        // The record starts without fields; they are attached only when get() first runs
        // initialize().
        type = new BRecordType("DatabaseErrorDetail", "DatabaseErrorDetail", SqlModule.module, 1L, false, 6);
        
    }
}
