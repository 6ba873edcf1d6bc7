/*
 * Builds and caches the runtime object type DecimalArrayValue of the sql module. It has one field,
 * value, typed by the ArrayPairUnionType union, plus an $init$ and an init that each take a single
 * value parameter of that union, and no other methods. get checks a volatile flag before and after
 * taking the global type-initialization lock, then fills the shared static type in place. Setting
 * the flag is left to loadAnnotations, which TypeInitializer is given as a callback.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairUnionType;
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

public class DecimalArrayValue {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DecimalArrayValue() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        // Setting initialized here rather than in get means the unlocked fast path opens only once
        // annotations have been applied.
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if(initialized) {
            return type;
        }
        // Lets the building thread re-enter without repeating the build; other threads fall
        // through and block on the lock until it is released.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(initialized) {
                return type;
            }

            initializing = true;

            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            type.setGeneratedInitMethod(new BMethodType("$init$",
                    SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                    new Parameter("value", true, "$DecimalArrayValue_DecimalArrayValue_init_value",
                            ArrayPairUnionType.get())},
                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            type.setInitMethod(new BMethodType("init",
                    SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                    new Parameter("value", true, "$DecimalArrayValue_DecimalArrayValue_init_value",
                            ArrayPairUnionType.get()
                    )}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
            // An empty array rather than null, since the type declares no methods apart from the
            // init methods.
            type.setMethods(new BMethodType[0]);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DecimalArrayValue", true);
            type.setTypeIdSet(typeIdSet);

            TypeInitializer.loadTypeAnnotations(DecimalArrayValue::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * The field's type is the same ArrayPairUnionType used by both init parameters, so the
     * constructor argument and the stored field agree.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(ArrayPairUnionType.get(), "value", 274877906945L));
    }

    public static final BObjectType type = new BObjectType("DecimalArrayValue", SqlModule.module, 402653185L);

}
