/*
 * Defines a record type with a single string field, name, and leaves its rest type unset. Unlike
 * the sibling records, it gets no anydata rest type. The static block creates the object, get()
 * completes it under the runtime's global type lock, and loadAnnotations is called back to mark it
 * ready.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ColumnConfig {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private ColumnConfig() {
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

        // Returning here stops a nested call from the thread that is already building this type
        // from locking again and re-entering initialize().
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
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
         BRecordType type = ColumnConfig.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = null;
        
        TypeInitializer.loadTypeAnnotations(ColumnConfig::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: name
        final BField name = new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L);
        fields.put("name", (Object)name);
        
        
    }
    static {
        
        // The boolean argument here is true, as it is for ConnectionPool, the other record with a
        // null rest type; the records that use an anydata rest type pass false.
        type = new BRecordType("ColumnConfig", "ColumnConfig", SqlModule.module, 1L, true, 6);
        
    }
}
