/*
 * Builds, once and on first demand, the runtime object type for NumericValue in the sql module.
 * The type has one field, value, typed by the NumberOrNull union, plus init and $init$ methods
 * that each take a value of that union and return nil, and no other methods. get() fills in the
 * eagerly created type object under the global type-initializing lock. The annotation callback it
 * schedules at the end is what flips the initialized flag.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.NumberOrNull;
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

public class NumericValue {

    /**
     * Volatile so the unlocked fast-path reads in get() observe the building thread's writes
     * without taking the lock.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * This single instance is filled in place and never replaced, so every caller of get()
     * receives the same reference.
     */
    public static final BObjectType type = new BObjectType("NumericValue", SqlModule.module, 402653185L);

    private NumericValue() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * The first caller to reach the lock with initialized still false performs the build. Later
     * callers take the unlocked fast path.
     */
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
            if (!initialized) {
                initializing = true;
                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                objectType.setFields(fields);
                // $init$ and init take the same single parameter, value of type NumberOrNull, and
                // both return nil. They differ only in the final flag argument.
                objectType.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{new Parameter("value", true, "$NumericValue_NumericValue_init_value", NumberOrNull.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod(new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module,
                        new Parameter[]{new Parameter("value", true, "$NumericValue_NumericValue_init_value", NumberOrNull.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // An empty method array is set even though the type has no methods beyond init, so
                // the methods list is present rather than unset.
                objectType.setMethods(new BMethodType[]{

                });
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "NumericValue", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(NumericValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The field's type is the same NumberOrNull union that init accepts, so the constructor
     * argument and the stored field line up.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(NumberOrNull.get(), "value", 274877906945L));
    }
}
