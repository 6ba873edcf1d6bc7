/*
 * Builds the runtime description of a record with a name, a routine type, a return type that may
 * be a string or nil, and a parameter list. The BRecordType is allocated at class load with no
 * fields. The first get() call fills it in under the shared type-initializing lock. After filling
 * the fields and setting the rest-field type, get() hands loadAnnotations to TypeInitializer,
 * which sets typeChecked. A same-thread re-entrant call made before that returns the record as it
 * stands.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql._1.constants.array_types.ParameterDefinitionArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql._1.types.union_types.RoutineType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class RoutineDefinition {

    private RoutineDefinition() {}

    public static final BRecordType recordType = new BRecordType(
        "RoutineDefinition",
        "RoutineDefinition", 
        SqlModule.module, 1L, false, 6
    );
    
    /**
     * RoutineType.get() runs while the global lock is held, so that type may be built as part of
     * this one.
     */
    private static void addFields(LinkedHashMap fieldMap) {
        fieldMap.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fieldMap.put("type", new BField(RoutineType.get(), "type", 274877907201L));
        fieldMap.put("returnType", new BField(StringOrNullType.get(), "returnType", 274877907201L));
        // The parameters field uses ParameterDefinitionArrayType.type directly rather than calling
        // a get() method.
        fieldMap.put("parameters", new BField(ParameterDefinitionArrayType.type, "parameters", 274877907201L));
    }

    private static volatile boolean typeChecked = false;
    /**
     * Lets a same-thread re-entry skip the lock while fields are still being filled;
     * loadAnnotations resets it.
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
            // Without this second check inside the lock, a thread that blocked on lock() would
            // rebuild fields already set by another thread.
            if (!typeChecked) {
                underInitialization = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(RoutineDefinition::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception from addFields or setFields does not keep
            // the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
