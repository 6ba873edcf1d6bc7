/*
 * Lazily builds the runtime description of an SQL-module object type with one field, value, whose
 * type is the ArrayPairOrderUnionType union. get() fills in the type object shared since class
 * load under the global type-initializing lock, in this order: field map, generated $init$ and
 * init method that each take a single value parameter of the same union, empty method list, and
 * type id. The annotation hook is registered last, and only loadAnnotations sets initialized,
 * which the unlocked first check in get() uses to return at once.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairOrderUnionType;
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

public class VarBinaryArrayValue {

    private VarBinaryArrayValue() {
    }

    /**
     * Shared instance created empty at class load and completed in place by get().
     */
    public static final BObjectType type = new BObjectType("VarBinaryArrayValue", SqlModule.module,
            402653185L);

    /**
     * Value is the only entry, so the type reports exactly one field; LinkedHashMap keeps that
     * order.
     */
    private static void addFields(LinkedHashMap<String, io.ballerina.runtime.api.types.Field> fields) {
        fields.put("value", new BField(ArrayPairOrderUnionType.get(), "value", 274877906945L));
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Sets initialized and clears initializing, so the re-entrant shortcut in get() no longer
     * applies once this has run.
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
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // May hand back the object before setFields has run, since
            // ArrayPairOrderUnionType.get() is called after initializing becomes true.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked with the lock held so a thread that waited does not rebuild a type whose
            // setup has finished.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, io.ballerina.runtime.api.types.Field> fieldsMap = new LinkedHashMap<>();
                addFields(fieldsMap);
                type.setFields(fieldsMap);

                type.setGeneratedInitMethod(
                        new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{new Parameter("value", true, "$VarBinaryArrayValue_VarBinaryArrayValue_init_value", ArrayPairOrderUnionType.get())},
                                null, PredefinedTypes.TYPE_NULL, 536870944, ""), 9));

                // Uses the same parameter, descriptor string and union as $init$; only the name
                // and the last flag argument differ.
                type.setInitMethod(
                        new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{new Parameter("value", true, "$VarBinaryArrayValue_VarBinaryArrayValue_init_value", ArrayPairOrderUnionType.get())},
                                null, PredefinedTypes.TYPE_NULL, 536870944, ""), 536870921));
                // An empty array records that there are no attached methods.
                type.setMethods(new BMethodType[0]);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "VarBinaryArrayValue", true);
                type.setTypeIdSet(typeIdSet);
                // Registered after every member and the type id are set.
                TypeInitializer.loadTypeAnnotations(VarBinaryArrayValue::loadAnnotations);
            }
        } finally {
            // In finally so the lock is freed even if setup throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
