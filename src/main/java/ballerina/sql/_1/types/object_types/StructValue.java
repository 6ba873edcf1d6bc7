/*
 * Lazily builds the runtime object-type description for StructValue. It has a single field, value,
 * of the AnydataOrNullType union, and no ordinary methods. Both the generated $init$ and the user
 * init accept one value parameter of that union. get() builds everything once under the global
 * type-initializing lock, then registers loadAnnotations with the type initializer; that callback
 * processes annotation data and marks the type initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataOrNullType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class StructValue {

    private StructValue () {}

    /**
     * Returned by get() at every stage; built in place so references taken early see the finished
     * type later.
     */
    public static final BObjectType objectType = new BObjectType("StructValue", SqlModule.module, 402653185L);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // The building thread may re-enter through recursive type references; it gets the
        // incomplete type instead of a second build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed the build while this one was blocked on the lock.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                objectType.setFields(fields);
                // $init$ and init below declare the same single parameter and default-function
                // name.
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {new Parameter("value", true, "$StructValue_StructValue_init_value", AnydataOrNullType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod( new BMethodType("init", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {new Parameter("value", true, "$StructValue_StructValue_init_value", AnydataOrNullType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Empty array: the type has only its initializers.
                objectType.setMethods(new BMethodType[] {});
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "StructValue", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(StructValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        // Both flags are updated here, after annotation data is applied, so the fast path only
        // succeeds once annotations are loaded.
        initialized = true;
        initializing = false;
    }

    /**
     * One field, value, keyed in the map by the same name given to the BField.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        fields.put("value", new BField(AnydataOrNullType.get(), "value", 274877906945L));
    }

}
