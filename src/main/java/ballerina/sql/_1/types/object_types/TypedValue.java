/*
 * Lazily fills in the runtime object type TypedValue of the SQL module, whose single field value
 * has the TypedValueUnion type and which has no attached methods. Unlike the other object types
 * here, its get() sets no generated initializer, no init method and no type-id set, and its type
 * object is created with flag 1L. It shares their pattern of initialized and initializing flags
 * and the global lock, and leaves marking the type initialized to loadAnnotations.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TypedValueUnion;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TypedValue {

    private TypedValue() {
    }

    public static final BObjectType type = new BObjectType("TypedValue", SqlModule.module, 1L);

    /**
     * Calls TypedValueUnion.get() while the lock is held and initializing is true, so a path from
     * that union back to TypedValue.get() on this thread gets the unfinished object.
     */
    private static void addFields(LinkedHashMap<String, io.ballerina.runtime.api.types.Field> fields) {
        fields.put("value", new BField(TypedValueUnion.get(), "value", 274877906945L));
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The object returned here may not yet have its field map.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so a waiting thread does not repeat setup once initialized
            // is set.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, io.ballerina.runtime.api.types.Field> fieldsMap = new LinkedHashMap<>();
                addFields(fieldsMap);
                type.setFields(fieldsMap);
                // An empty array records that the type has no attached methods.
                type.setMethods(new BMethodType[0]);
                TypeInitializer.loadTypeAnnotations(TypedValue::loadAnnotations);
            }
        } finally {
            // Released in finally so a failed setup cannot leave the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
