/*
 * Constructs the runtime object type for BinaryArrayValue in the sql module. It has a single
 * field, value, plus a generated $init$ and an init method that share one signature: a required
 * value parameter returning nil. The field type comes from ArrayPairOrderUnionType, while both
 * initializer parameters use ArrayPairReverseUnionType. No other methods are declared. get()
 * builds all of this lazily under TypeInitializer's global lock and relies on loadAnnotations, run
 * by the annotation step, to mark the type ready.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ArrayPairOrderUnionType;
import ballerina.sql.constants.union_types.ArrayPairReverseUnionType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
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

public class BinaryArrayValue {

    private BinaryArrayValue() {}

    /**
     * Becomes true only inside loadAnnotations, so a thread that skips the lock through this check
     * sees a type whose annotations are already processed.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType type =
        new BObjectType("BinaryArrayValue", SqlModule.module, 402653185L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the thread that is building the type gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.setGeneratedInitMethod(
                    new BMethodType("$init$", SqlModule.module,
                    type,
                    new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BinaryArrayValue_BinaryArrayValue_init_value",ArrayPairReverseUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                // Same parameter list and nil return as the $init$ set just above; the two are
                // declared separately on the type.
                type.setInitMethod(
                    new BMethodType("init", SqlModule.module,
                    type,
                    new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BinaryArrayValue_BinaryArrayValue_init_value",ArrayPairReverseUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                    536870921L));
                type.setMethods(new BMethodType[0]);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "BinaryArrayValue", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(BinaryArrayValue::loadAnnotations);
                }
                } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
                }

                /**
                 * The value field is typed by ArrayPairOrderUnionType, a different descriptor from
                 * the ArrayPairReverseUnionType used by both initializer parameters, so a change
                 * to one does not carry over to the other.
                 */
                private static void addFields(final LinkedHashMap<String, Field> fields) {
                fields.put("value", new BField(ArrayPairOrderUnionType.get(), "value", 274877906945L));
                }

                }
