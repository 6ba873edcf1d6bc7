/*
 * Defines the record type for a column. It has name and type strings, a default value that is
 * anydata or null, a boolean nullable flag and an array of referential constraints, with anydata
 * as the rest type. get() builds it lazily and only once under the global type lock, and the
 * annotation callback passed to the runtime is what marks it ready.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql._1.constants.array_types.ReferentialConstraintArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataOrNullType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ColumnDefinition {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BRecordType type;
    
    private ColumnDefinition() {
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
         // This local refers to the same object as the static field; the calls that follow change
         // that shared record.
         BRecordType type = ColumnDefinition.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //Rest type
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        
        TypeInitializer.loadTypeAnnotations(ColumnDefinition::loadAnnotations);
        
    }
    
    private static void addFields(LinkedHashMap fields) {
        //Field: name
        final BField name = new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L);
        fields.put("name", (Object)name);
        
        //Field: type
        final BField type = new BField(PredefinedTypes.TYPE_STRING, "type", 274877907201L);
        fields.put("type", (Object)type);
        
        //Field: defaultValue
        final BField defaultValue = new BField(AnydataOrNullType.get(), "defaultValue", 274877907201L);
        fields.put("defaultValue", (Object)defaultValue);
        
        //Field: nullable
        final BField nullable = new BField(PredefinedTypes.TYPE_BOOLEAN, "nullable", 274877907201L);
        fields.put("nullable", (Object)nullable);
        
        //Field: referentialConstraints
        final BField referentialConstraints = new BField(ReferentialConstraintArrayType.type, "referentialConstraints", 274877911041L);
        fields.put("referentialConstraints", (Object)referentialConstraints);
        
        
    }
    static {
        
        // Only the names, module and flags are set here; setFields is called only from
        // initialize(), which runs through get().
        type = new BRecordType("ColumnDefinition", "ColumnDefinition", SqlModule.module, 1L, false, 6);
        
    }
}
