/*
 * Builds and caches the runtime object type DecimalValue of the sql module. It has a single field,
 * value, typed by the IntOrDecimalOrNull union, plus $init$ and init methods that each take one
 * value parameter of that union. The type is built once, in place on the static type, while the
 * global type-initialization lock is held. get returns immediately once loadAnnotations,
 * registered with TypeInitializer at the end of the build, has set the initialized flag.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.IntOrDecimalOrNull;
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

public class DecimalValue {

    /**
     * Volatile, so a thread that reads it outside the lock sees the write made by loadAnnotations.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DecimalValue() {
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
            // Another thread can finish the build between the first check and this thread getting
            // the lock, so the flag is tested again.
            if(initialized) {
                return type;
            }

            initializing = true;

            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            // $init$ and init below declare the same single value parameter of IntOrDecimalOrNull;
            // they differ only in their name and their last flag argument.
            type.setGeneratedInitMethod(new BMethodType("$init$",
                    SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                    new Parameter("value", true, "$DecimalValue_DecimalValue_init_value",
                            IntOrDecimalOrNull.get())},
                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
            type.setInitMethod(new BMethodType("init",
                    SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                    new Parameter("value", true, "$DecimalValue_DecimalValue_init_value",
                            IntOrDecimalOrNull.get()
                    )}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
            type.setMethods(new BMethodType[0]);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DecimalValue", true);
            type.setTypeIdSet(typeIdSet);

            TypeInitializer.loadTypeAnnotations(DecimalValue::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("value", new BField(IntOrDecimalOrNull.get(), "value", 274877906945L));
    }

    /**
     * Exists before get runs, so code holding this reference during a nested build sees a partly
     * filled type.
     */
    public static final BObjectType type = new BObjectType("DecimalValue", SqlModule.module, 402653185L);

}
