/*
 * Builds the runtime description of a record with fields mode, name and type as a BRecordType that
 * starts out empty and is filled on first use. get() is the entry point. Under the shared
 * type-initializing lock it fills the field map once and sets the rest-field type. It then hands
 * loadAnnotations to TypeInitializer, and once that runs, later get() calls return straight away.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.types.union_types.ParameterMode;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ParameterDefinition {

    private ParameterDefinition() {}

    /**
     * Created with no fields, so reading this directly before the first get() call sees an
     * incomplete record.
     */
    public static final BRecordType recordType = new BRecordType(
        "ParameterDefinition",
        "ParameterDefinition", 
        SqlModule.module, 1L, false, 6
    );
    
    /**
     * LinkedHashMap keeps insertion order, so the record's fields stay in the order mode, name,
     * type.
     */
    private static void addFields(LinkedHashMap fieldMap) {
        fieldMap.put("mode", new BField(ParameterMode.get(), "mode", 274877907201L));
        fieldMap.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fieldMap.put("type", new BField(PredefinedTypes.TYPE_STRING, "type", 274877907201L));
    }

    /**
     * typeChecked is set to true only in loadAnnotations, and underInitialization covers the
     * stretch from field building until then.
     */
    private static volatile boolean typeChecked = false;
    private static volatile boolean underInitialization = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        typeChecked = true;
        underInitialization = false;
    }

    public static BRecordType get() {
        if (typeChecked) {
            return recordType;
        }
        // Re-entrant request while this thread is still building the type
        if (underInitialization && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock, because another thread may have finished the
            // build while this one waited.
            if (!typeChecked) {
                underInitialization = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ParameterDefinition::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally, so an exception while building fields does not leave the
            // lock held for other threads.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
