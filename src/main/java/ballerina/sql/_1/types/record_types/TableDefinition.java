/*
 * Builds the runtime description of a record with a name, a table type, and lists of columns and
 * check constraints. The BRecordType is allocated empty. get() fills it lazily under the shared
 * type-initializing lock and sets extra fields to anydata. It then passes loadAnnotations to
 * TypeInitializer, which marks the type as checked. A second call from the building thread before
 * that point returns the record early instead of deadlocking or rebuilding.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql._1.constants.array_types.ColumnDefinitionArrayType;
import ballerina.sql._1.constants.array_types.CheckConstraintArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.types.union_types.TableType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TableDefinition {

    private TableDefinition() {}

    public static final BRecordType recordType = new BRecordType(
        "TableDefinition",
        "TableDefinition", 
        SqlModule.module, 1L, false, 6
    );
    
    /**
     * Fields go in the order name, type, columns, checkConstraints, which is the order
     * LinkedHashMap keeps.
     */
    private static void addFields(LinkedHashMap fieldMap) {
        fieldMap.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        // TableType.get() is called while the global lock is held, so that type may be built
        // during this one.
        fieldMap.put("type", new BField(TableType.get(), "type", 274877907201L));
        // The two array fields use a different flag value from name and type.
        fieldMap.put("columns", new BField(ColumnDefinitionArrayType.type, "columns", 274877911041L));
        fieldMap.put("checkConstraints", new BField(CheckConstraintArrayType.type, "checkConstraints", 274877911041L));
    }

    private static volatile boolean typeChecked = false;
    /**
     * True only between the start of field building and the end of loadAnnotations; the re-entrant
     * shortcut in get() relies on it.
     */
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
            // A thread that waited on the lock sees typeChecked already set by the builder and
            // skips straight to the return.
            if (!typeChecked) {
                underInitialization = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // typeChecked is not set here; it becomes true only when loadAnnotations runs
                // through TypeInitializer.
                TypeInitializer.loadTypeAnnotations(TableDefinition::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
