/*
 * Lazily builds the runtime object-type description for SmallIntValue. It has one field, value,
 * typed by the IntegerUnionType union, and an empty method table. The generated $init$ and the
 * user init each take a single value parameter of that same union. get() performs the build once
 * under the global type-initializing lock, then passes loadAnnotations to the type initializer,
 * which applies annotation data and sets the ready flag.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.IntegerUnionType;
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

public class SmallIntValue {

    private SmallIntValue () {}

    /**
     * Exists from class load with name, module and flags only; get() attaches the rest in place,
     * so every caller shares this one instance.
     */
    public static final BObjectType objectType = new BObjectType("SmallIntValue", SqlModule.module, 402653185L);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // The same thread re-entering mid-build receives the incomplete type rather than
        // rebuilding it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check: another thread may have completed initialization while this one waited
            // for the lock.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                objectType.setFields(fields);
                // $init$ and init share the parameter name and default-function name, so both
                // describe the same one-argument construction.
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {new Parameter("value", true, "$SmallIntValue_SmallIntValue_init_value", IntegerUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod( new BMethodType("init", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {new Parameter("value", true, "$SmallIntValue_SmallIntValue_init_value", IntegerUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // No methods beyond the initializers, so an empty array rather than null is set.
                objectType.setMethods(new BMethodType[] {});
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "SmallIntValue", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(SmallIntValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        // Until this runs, initialized stays false and callers on other threads take the lock and
        // re-check.
        initialized = true;
        initializing = false;
    }

    /**
     * Adds the single entry; its map key and BField name are both value.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        fields.put("value", new BField(IntegerUnionType.get(), "value", 274877906945L));
    }

}
