/*
 * Holds the runtime object type CharArrayValue of SqlModule, whose one field, value, is typed by
 * StringOrNullArrayType. get builds the type once under TypeInitializer's global lock. It fills
 * the field map through addFields and attaches both initializers, an empty method list and the
 * type-id set. Finally it passes loadAnnotations to TypeInitializer, the only place that sets
 * initialized and clears initializing.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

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

public class CharArrayValue {

    /**
     * Once true, every call to get returns type immediately without touching the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Built empty at class load; fields, initializers and methods are attached only by get.
     */
    public static final BObjectType type = new BObjectType("CharArrayValue", SqlModule.module, 402653185L);

    private CharArrayValue() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        } else {
            // A re-entrant call from the thread that is building the type gets the partially built type
            if ((initializing) && (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
                return type;
            }
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Second check under the lock, so a thread that waited while another finished the
                // build skips straight to returning type.
                if (!initialized) {
                    initializing = true;
                    LinkedHashMap fields$$ = new LinkedHashMap<>();
                    addFields(fields$$);
                    type.setFields(fields$$);
                    // The generated init and the declared init take the same "value" parameter,
                    // typed by StringOrNullArrayType.
                    type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$CharArrayValue_CharArrayValue_init_value", StringOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                    type.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$CharArrayValue_CharArrayValue_init_value", StringOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                    // The type has no attached methods besides init, so an empty array is set.
                    type.setMethods(new BMethodType[0]);
                    BTypeIdSet typeIdSet = new BTypeIdSet();
                    typeIdSet.add(SqlModule.module, "CharArrayValue", true);
                    type.setTypeIdSet(typeIdSet);
                    TypeInitializer.loadTypeAnnotations(CharArrayValue::loadAnnotations);
                }
            } finally {
                // Released in finally even if building throws.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Unlike the boolean and char value types, which call get on their union types, this field
     * reads StringOrNullArrayType.type directly.
     */
    private static void addFields(LinkedHashMap fields$$) {
        fields$$.put("value", new BField(StringOrNullArrayType.type, "value", 274877906945L));
    }
}
