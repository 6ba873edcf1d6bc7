/*
 * Lazily builds the RowValue object type. It has one field, value, typed by ArrayOrNullType, and
 * matching $init$ and init descriptors that each take that value. It has no other methods and
 * carries a type id in the SQL module. get() performs the build once under TypeInitializer's
 * global lock. loadAnnotations is passed on as the final step; it applies the annotations and
 * marks the type done.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayOrNullType;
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

public class RowValue {

    /**
     * Set only by loadAnnotations. It is volatile so the lock-free fast path in get() observes the
     * write from other threads.
     */
    private static volatile boolean initialized = false;

    /**
     * True while the build is underway, so a nested get() on the same thread gets the partly built
     * type rather than building twice.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BObjectType("RowValue", SqlModule.module, 402653185L);

    private RowValue() {
    }

    /**
     * Callback for TypeInitializer.loadTypeAnnotations; the build counts as finished only after
     * this runs.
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
        // A nested call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock in case another thread completed the build first.
            if (initialized) {
                return type;
            }
            initializing = true;
            // addFields calls ArrayOrNullType.get() while this thread holds the global lock, so
            // any nested type build it triggers runs under the same lock.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.setGeneratedInitMethod(new BMethodType(
            "$init$", SqlModule.module, type,
              new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true,
                      "$RowValue_RowValue_init_value", ArrayOrNullType.get())}, null,
              PredefinedTypes.TYPE_NULL, 536870944L, ""),
            9L));
            // init repeats the $init$ parameter list exactly, a single defaultable value of
            // ArrayOrNullType; only the method name and flag values differ.
            type.setInitMethod(new BMethodType(
              "init", SqlModule.module, type, new BFunctionType(SqlModule.module,
              new Parameter[]{new Parameter("value", true,
                      "$RowValue_RowValue_init_value", ArrayOrNullType.get())}, null, PredefinedTypes.TYPE_NULL,
              536870944L, ""), 536870921L));
            // Empty method array, because RowValue exposes no methods beyond its init.
            type.setMethods(new BMethodType[0]);
            BTypeIdSet typeIdSet =  new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "RowValue", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(RowValue::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The single field has the same ArrayOrNullType as the init parameter.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(ArrayOrNullType.get(), "value", 274877906945L));
    }
}
