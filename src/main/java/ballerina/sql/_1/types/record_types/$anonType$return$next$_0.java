package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Record type for the anonymous record {| record {} value; |} that a result iterator returns for
 * each row; it is closed and holds the row in its single value field.
 */
public class $anonType$return$next$_0 {
    /**
     * Volatile so the unlocked check in get sees a value written under the lock by another thread.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private $anonType$return$next$_0() {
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

        // A thread already initializing under the global lock gets the partial type back, which
        // breaks cycles between types that reference each other.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have completed the type while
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
         BRecordType type = $anonType$return$next$_0.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = null;
        
        TypeInitializer.loadTypeAnnotations($anonType$return$next$_0::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: value
        final BField value = new BField($anonType$query$Client$_0.get(), "value", 274877907201L);
        fields.put("value", (Object)value);
        
        
    }
    static {
        
        // Named by its record text, the key the record creator knows it by.
        type = new BRecordType("record {| record {| anydata...; |} value; |}", "record {| record {| anydata...; |} value; |}", SqlModule.module, 1L, true, 6);
        
    }
}
