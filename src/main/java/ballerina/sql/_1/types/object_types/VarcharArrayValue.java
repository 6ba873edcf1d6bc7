/*
 * Lazily builds the runtime description of the VarcharArrayValue object type. Its single field,
 * value, and the value argument of both the generated $init$ and the user init all use
 * StringOrNullArrayType.type. The type has no attached methods. get() performs the build once
 * under the runtime's global type lock, returning early when finished or when the calling thread
 * is the one mid-build. addFields populates the field map, and the loadAnnotations callback marks
 * completion.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

public class VarcharArrayValue {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Members are not attached here; get() fills this same instance in place.
     */
    public static final io.ballerina.runtime.internal.types.BObjectType type = new io.ballerina.runtime.internal.types.BObjectType("VarcharArrayValue", SqlModule.module, 402653185L);

    private VarcharArrayValue() {}

    public static void loadAnnotations() {
        // Flags change only after annotation processing, so until then callers keep taking the
        // lock path in get().
        io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static io.ballerina.runtime.internal.types.BObjectType get() {
        if (initialized) {
            return VarcharArrayValue.type;
        }

        // Lets the building thread get back the partial object on a nested lookup, where a fresh
        // build would start over on a half-filled type.
        if (initializing
                && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return VarcharArrayValue.type;
        }

        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished while this one was blocked on the lock.
            if (initialized) {
                return VarcharArrayValue.type;
            }

            // Set before member types are touched, so a nested get() from this thread returns at
            // the early check.
            initializing = true;
            io.ballerina.runtime.internal.types.BObjectType type = VarcharArrayValue.type;
            // Insertion order of addFields is kept by the LinkedHashMap.
            java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
            VarcharArrayValue.addFields(fields);
            type.setFields(fields);
            type.setGeneratedInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "$init$",
                SqlModule.module,
                VarcharArrayValue.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {
                        new io.ballerina.runtime.api.types.Parameter("value", true, "$VarcharArrayValue_VarcharArrayValue_init_value", StringOrNullArrayType.type)
                    },
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    536870944L,
                    ""),
                9L));
            // Its value parameter must match the field type and the $init$ parameter; a change to
            // one means changing all three.
            type.setInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "init",
                SqlModule.module,
                VarcharArrayValue.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {
                        new io.ballerina.runtime.api.types.Parameter("value", true, "$VarcharArrayValue_VarcharArrayValue_init_value", StringOrNullArrayType.type)
                    },
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    536870944L,
                    ""),
                536870921L));
            // An empty array, not null, because this type has no attached methods.
            type.setMethods(new io.ballerina.runtime.internal.types.BMethodType[0]);
            io.ballerina.runtime.internal.types.BTypeIdSet set = new io.ballerina.runtime.internal.types.BTypeIdSet();
            set.add(SqlModule.module, "VarcharArrayValue", true);
            type.setTypeIdSet(set);
            // Only when the runtime invokes loadAnnotations does initialized become true.
            io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(VarcharArrayValue::loadAnnotations);
            return VarcharArrayValue.type;
        } finally {
            // Released in finally, so an exception during the build does not leave the global lock
            // held.
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(java.util.LinkedHashMap fields) {
        // The map key and the BField name are both "value" and must stay equal.
        fields.put("value", new io.ballerina.runtime.internal.types.BField(StringOrNullArrayType.type,  "value", 274877906945L));
    }


}
