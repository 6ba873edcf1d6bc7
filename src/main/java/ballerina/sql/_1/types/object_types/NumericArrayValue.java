/*
 * Builds, once and on first demand, the runtime object type for NumericArrayValue in the sql
 * module. The type has one field, value, typed by the ArrayUnion type, plus an init and a $init$
 * method that each take that value and return nil, and no other methods. Callers go through get(),
 * which fills in the shared type object while holding the runtime's global type-initializing lock.
 * The annotation callback is scheduled last, and that callback is what marks the type as finished.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayUnion;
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

public class NumericArrayValue {

    /**
     * Both flags are volatile so the unlocked checks in get() see the writes of the thread that
     * built the type. Only loadAnnotations sets initialized to true.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Created empty when the class loads, so its reference can be handed out before its fields and
     * methods are filled in, including during a nested build.
     */
    public static final BObjectType type = new BObjectType("NumericArrayValue", SqlModule.module, 402653185L);

    private NumericArrayValue() {
    }

    /**
     * Runs as the callback passed to TypeInitializer.loadTypeAnnotations, so the type counts as
     * finished only once its annotations have been applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant access while this thread is still building the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have completed the build
            // while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                BObjectType objectType = type;
                // A LinkedHashMap keeps the fields in the order addFields inserts them.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                objectType.setFields(fields);
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{new Parameter("value", true, "$NumericArrayValue_NumericArrayValue_init_value", ArrayUnion.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{new Parameter("value", true, "$NumericArrayValue_NumericArrayValue_init_value", ArrayUnion.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                objectType.setMethods(new BMethodType[]{
                
                });
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "NumericArrayValue", true);
                objectType.setTypeIdSet(typeIdSet);
                // Queued after the fields, methods and type id are set, so annotation processing
                // sees the complete type.
                TypeInitializer.loadTypeAnnotations(NumericArrayValue::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps an exception during the build from leaving the global
            // lock held against every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(ArrayUnion.get(), "value", 274877906945L));
    }
}
