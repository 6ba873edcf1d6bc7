/*
 * Builds the row record type once and lazily: the static block creates it by name, and get
 * completes it under TypeInitializer's global lock with no declared fields and anydata as the rest
 * type. loadAnnotations, run through TypeInitializer, then marks it done. $anonType$return$next$_0
 * reaches it by calling get when it adds its value field, and the typedesc holder calls get when
 * its class loads.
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

/**
 * Record type for the anonymous row record {| anydata...; |} (record {}): it has no fields and
 * allows any anydata field, as the rows of a query stream do.
 */
public class $anonType$query$Client$_0 {
    /**
     * Set only in loadAnnotations; until then, get does not take the fast path.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private $anonType$query$Client$_0() {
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

        // A nested call on the thread that is already building returns the type as it stands
        // rather than building it again.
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
         BRecordType type = $anonType$query$Client$_0.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations($anonType$query$Client$_0::loadAnnotations);
        
    }
    
    /**
     * Adds nothing, so every field of a row is checked against the anydata rest type.
     */
    private static void addFields(LinkedHashMap fields) {
        
    }
    static {
        
        // Named by its record text, the key the record creator knows it by.
        type = new BRecordType("record {| anydata...; |}", "record {| anydata...; |}", SqlModule.module, 1L, false, 6);
        
    }
}
