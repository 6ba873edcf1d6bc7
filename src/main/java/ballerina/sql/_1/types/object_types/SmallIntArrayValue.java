/*
 * Lazily builds the SmallIntArrayValue object type: one field, value, typed by IntOrNullArrayType,
 * plus $init$ and init descriptors that take that value. It has no methods and a type id in the
 * SQL module. get() runs the build once under TypeInitializer's global lock, and loadAnnotations,
 * registered last, applies annotations and marks it initialized. Unlike types looked up through
 * get(), IntOrNullArrayType is read through its static type field, so no nested build is triggered
 * for it.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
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

public class SmallIntArrayValue {

    /**
     * Set only by loadAnnotations. It is volatile so the first, unlocked check in get() sees it
     * from other threads.
     */
    private static volatile boolean initialized = false;

    /**
     * Signals an in-progress build, so the lock-holding thread's nested get() returns the partly
     * built type.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BObjectType("SmallIntArrayValue", SqlModule.module, 402653185L);

    private SmallIntArrayValue() {
    }

    /**
     * Applies the annotation map to type before setting the flags, so initialized is true only
     * after annotations are in place.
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
            // Checked again after locking, since another thread may already have finished the
            // build.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Fields are set before the init descriptors, so the type already lists value when its
            // init methods are attached.
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            // Generated and declared init both take one value parameter typed as
            // IntOrNullArrayType.type.
            type.setGeneratedInitMethod(new BMethodType(
            "$init$", SqlModule.module, type,
              new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true,
                      "$SmallIntArrayValue_SmallIntArrayValue_init_value", IntOrNullArrayType.type)}, null,
              PredefinedTypes.TYPE_NULL, 536870944L, ""),
            9L));
            type.setInitMethod(new BMethodType(
              "init", SqlModule.module, type, new BFunctionType(SqlModule.module,
              new Parameter[]{new Parameter("value", true,
                      "$SmallIntArrayValue_SmallIntArrayValue_init_value", IntOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL,
              536870944L, ""), 536870921L));
            // Empty method array, because the type has no methods beyond its init.
            type.setMethods(new BMethodType[0]);
            // Records the type id SmallIntArrayValue for this object type in the SQL module.
            BTypeIdSet typeIdSet =  new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "SmallIntArrayValue", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(SmallIntArrayValue::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Single field value, typed exactly as the init parameter, IntOrNullArrayType.type.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(IntOrNullArrayType.type, "value", 274877906945L));
    }
}
