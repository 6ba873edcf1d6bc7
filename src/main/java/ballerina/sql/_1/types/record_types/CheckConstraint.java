/*
 * Builds the record type for a check constraint, with two string fields, name and clause, and
 * anydata as the rest type. The static block makes the bare record, get() completes it once while
 * holding the global type lock, and loadAnnotations, which the runtime receives as a callback,
 * applies the shared annotation data and sets the ready flags.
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

public class CheckConstraint {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private CheckConstraint() {
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // initialized is set before initializing is cleared, so once setup has begun there is no
        // moment when get() sees both flags false.
        initialized = true;
        initializing = false;
    }
    
    public static BRecordType get() {
        // Fast path that takes no lock; because the flag is volatile, the write made in
        // loadAnnotations is visible to other threads.
        if(initialized) {
            return type;
        }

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
         BRecordType type = CheckConstraint.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(CheckConstraint::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: name
        final BField name = new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L);
        fields.put("name", (Object)name);
        
        //Field: clause
        final BField clause = new BField(PredefinedTypes.TYPE_STRING, "clause", 274877907201L);
        fields.put("clause", (Object)clause);
        
        
    }
    static {
        
        type = new BRecordType("CheckConstraint", "CheckConstraint", SqlModule.module, 1L, false, 6);
        
    }
}
