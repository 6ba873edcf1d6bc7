/*
 * Builds the runtime object type for a CLOB value that holds one field, value, of
 * ReadableChannelOrStringOrNull. The type also gets matching $init$ and init methods and no other
 * methods. get() does the build once under TypeInitializer's global lock. First addFields fills
 * the field map, then both init signatures and a type id set are attached, and finally
 * loadAnnotations is handed over as the callback that marks the type initialized
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ReadableChannelOrStringOrNull;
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
import java.util.concurrent.locks.ReentrantLock;

public class ClobValue {
    private ClobValue() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public final static BObjectType type = new BObjectType(
            "ClobValue", SqlModule.module, 402653185L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        // This is the fast path for threads that arrive after loadAnnotations has set initialized;
        // they take no lock
        if (initialized) {
            return type;
        }
        // A nested request from the initializing thread gets the partly built type
        if (initializing) {
            ReentrantLock lock = TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
            if (lock.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // A raw LinkedHashMap keyed by field name. It keeps insertion order, so the field
            // order follows addFields
            LinkedHashMap fields = new LinkedHashMap<>();
            ClobValue.addFields(fields);
            type.setFields(fields);
            // $init$ and init both take one parameter named value, with the same type and the same
            // default name "$ClobValue_ClobValue_init_value". They differ only in the method name
            // and the flag values, so a change to the parameter belongs in both
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module,
                    ClobValue.type, new BFunctionType(SqlModule.module,
                    new Parameter[]{
                            new Parameter("value", true,
                                    "$ClobValue_ClobValue_init_value",
                                    ReadableChannelOrStringOrNull.get())},
                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                    9L));
            type.setInitMethod(new BMethodType("init", SqlModule.module,
                    ClobValue.type, new BFunctionType(SqlModule.module,
                    new Parameter[]{
                            new Parameter("value", true,
                                    "$ClobValue_ClobValue_init_value",
                                    ReadableChannelOrStringOrNull.get())},
                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                    536870921L));
            // The type has no attached methods besides its init methods, so it gets an empty array
            type.setMethods(new BMethodType[0]);
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "ClobValue", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(ClobValue::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    /**
     * Adds one entry whose key, "value", matches both the BField's own name and the init
     * parameter's name
     */
    private static void addFields(LinkedHashMap configs) {
        configs.put("value", new BField(ReadableChannelOrStringOrNull.get(),
                "value", 274877906945L));
    }
}
