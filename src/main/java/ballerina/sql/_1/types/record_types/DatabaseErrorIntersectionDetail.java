/*
 * Describes, as one runtime record type object, the detail record of a database error: an int
 * errorCode, an optional sqlState string and open anydata rest fields. The static block creates
 * the object with no fields, and get() fills it in once under TypeInitializer's global lock.
 * loadAnnotations, run through TypeInitializer.loadTypeAnnotations, applies the module's
 * annotation data and only then sets initialized.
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

/**
 * Record type for the read-only detail of a DatabaseError, record {| int errorCode; string?
 * sqlState; anydata...; |}: the detail type of the intersection DatabaseErrorIntersectionType.
 */
public class DatabaseErrorIntersectionDetail {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private DatabaseErrorIntersectionDetail() {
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

        // The building thread already holds the lock, and returning the unfinished object here
        // stops a lookup that loops back into this type from calling initialize() again.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-tested after lock() since a thread that was waiting may find the type already
            // built.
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
         BRecordType type = DatabaseErrorIntersectionDetail.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        // The fields are set on the shared object first, and the anydata rest type that follows
        // keeps the record open to extra anydata fields besides errorCode and sqlState.
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(DatabaseErrorIntersectionDetail::loadAnnotations);
        
    }
    
    /**
     * The insertion order of this LinkedHashMap is the field order, errorCode then sqlState,
     * matching the record text.
     */
    private static void addFields(LinkedHashMap fields) {
        //Field: errorCode
        final BField errorCode = new BField(PredefinedTypes.TYPE_INT, "errorCode", 274877907233L);
        fields.put("errorCode", (Object)errorCode);
        
        //Field: sqlState
        final BField sqlState = new BField(StringOrNullType.get(), "sqlState", 274877907233L);
        fields.put("sqlState", (Object)sqlState);
        
        
    }
    static {
        
        // Named by its record text, the key the record creator knows it by; 33L marks it
        // read-only, like the readonly ConnectionPool record.
        type = new BRecordType("record {| int errorCode; string? sqlState; anydata...; |}", "record {| int errorCode; string? sqlState; anydata...; |}", SqlModule.module, 33L, false, 6);
        
    }
}
