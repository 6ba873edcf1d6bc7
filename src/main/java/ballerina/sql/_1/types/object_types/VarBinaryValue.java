/*
 * Lazily builds the runtime description of the VarBinaryValue object type. It has one field,
 * value, of type ByteArrayChannelNullUnionType, and a generated $init$ and a user init that each
 * take a value argument of that same type. It has no attached methods. get() runs the build once
 * under the runtime's global type lock, with a fast return once it is finished and an early return
 * for the thread that is building it. addFields supplies the field map, and loadAnnotations marks
 * the type complete.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

public class VarBinaryValue  {

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Starts out without members; get() fills in the field, both init methods and the type id set
     * on this same object.
     */
    public static final io.ballerina.runtime.internal.types.BObjectType type = new io.ballerina.runtime.internal.types.BObjectType("VarBinaryValue", SqlModule.module, 402653185L);

    private VarBinaryValue() {}

    public static void loadAnnotations() {
        // Sets initialized only after annotations are processed, which ends the locked path for
        // later get() calls.
        io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static io.ballerina.runtime.internal.types.BObjectType get() {
        if (initialized) {
            return VarBinaryValue.type;
        }

        // The thread holding the lock mid-build gets the partial type back, so a nested lookup of
        // this type on that thread neither waits on itself nor repeats the build.
        if (initializing
                && io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return VarBinaryValue.type;
        }

        io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed the build while this one waited for the lock.
            if (initialized) {
                return VarBinaryValue.type;
            }

            // Set before any member type is looked up below, so a nested get() on this thread
            // takes the early return above.
            initializing = true;
            io.ballerina.runtime.internal.types.BObjectType type = VarBinaryValue.type;
            // A LinkedHashMap keeps the order in which addFields inserts fields.
            java.util.LinkedHashMap fields = new java.util.LinkedHashMap<>();
            VarBinaryValue.addFields(fields);
            type.setFields(fields);
            type.setGeneratedInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "$init$",
                SqlModule.module,
                VarBinaryValue.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {
                        new io.ballerina.runtime.api.types.Parameter("value", true, "$VarBinaryValue_VarBinaryValue_init_value", ByteArrayChannelNullUnionType.get())
                    },
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    536870944L,
                    ""),
                9L));
            // Declares the same single value parameter as $init$. Changing the field's type means
            // updating addFields and both method signatures together.
            type.setInitMethod(new io.ballerina.runtime.internal.types.BMethodType(
                "init",
                SqlModule.module,
                VarBinaryValue.type,
                new io.ballerina.runtime.internal.types.BFunctionType(
                    SqlModule.module,
                    new io.ballerina.runtime.api.types.Parameter[] {
                        new io.ballerina.runtime.api.types.Parameter("value", true, "$VarBinaryValue_VarBinaryValue_init_value", ByteArrayChannelNullUnionType.get())
                    },
                    null,
                    io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL,
                    536870944L,
                    ""),
                536870921L));
            // An empty array rather than null, because this type has no attached methods.
            type.setMethods(new io.ballerina.runtime.internal.types.BMethodType[0]);
            io.ballerina.runtime.internal.types.BTypeIdSet set = new io.ballerina.runtime.internal.types.BTypeIdSet();
            set.add(SqlModule.module, "VarBinaryValue", true);
            type.setTypeIdSet(set);
            io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations(VarBinaryValue::loadAnnotations);
            return VarBinaryValue.type;
        } finally {
            // Released in finally, so a failure while building does not leave the global lock
            // held.
            io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(java.util.LinkedHashMap fields) {
        // The map key and the BField name are both "value" and must stay equal.
        fields.put("value", new io.ballerina.runtime.internal.types.BField(ByteArrayChannelNullUnionType.get(),  "value", 274877906945L));
    }


}
