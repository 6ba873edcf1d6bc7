/*
 * Builds and caches the runtime object type DoubleArrayValue of the sql module. It has one field,
 * value, typed by the ArrayUnion union, an $init$ and an init that each take a single value of
 * that union, and an empty method list. get checks a volatile initialized flag outside the global
 * type-initialization lock and again inside it, then fills the shared static type in place. The
 * loadAnnotations callback sets the flag once annotation data is applied.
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

public class DoubleArrayValue {

    private static volatile boolean initialized = false;
    /**
     * Marks the window between starting the build and loadAnnotations running, during which the
     * building thread may call get again.
     */
    private static volatile boolean initializing = false;

    private DoubleArrayValue() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if(initialized) {
            return type;
        }
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(initialized) {
                return type;
            }

            // Set before fields and methods are built, so any nested get from this thread returns
            // early.
            initializing = true;

            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.setGeneratedInitMethod(new BMethodType("$init$",
                    SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                    new Parameter("value", true, "$DoubleArrayValue_DoubleArrayValue_init_value",
                            ArrayUnion.get())},
                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            type.setInitMethod(new BMethodType("init",
                    SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                    new Parameter("value", true, "$DoubleArrayValue_DoubleArrayValue_init_value",
                            ArrayUnion.get()
                    )}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
            // Empty rather than null: only the two init methods are declared, and they are set
            // separately.
            type.setMethods(new BMethodType[0]);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DoubleArrayValue", true);
            type.setTypeIdSet(typeIdSet);

            TypeInitializer.loadTypeAnnotations(DoubleArrayValue::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Adds the one field, value, typed by ArrayUnion, the same union used by both init parameters.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(ArrayUnion.get(), "value", 274877906945L));
    }

    public static final BObjectType type = new BObjectType("DoubleArrayValue", SqlModule.module, 402653185L);

}
