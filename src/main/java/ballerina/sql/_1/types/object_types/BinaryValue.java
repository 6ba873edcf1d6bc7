/*
 * Sets up the runtime object type for BinaryValue in the sql module. It carries one field, value,
 * typed by ByteArrayChannelNullUnionType, and both a generated $init$ and an init method taking
 * one required value parameter of that union and returning nil. It declares no other methods. The
 * descriptor's members are attached by get() on first use under TypeInitializer's global lock, and
 * the type counts as initialized once loadAnnotations has processed its annotation data.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ByteArrayChannelNullUnionType;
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

public class BinaryValue {

    private BinaryValue() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType type =
        new BObjectType("BinaryValue", SqlModule.module, 402653185L);

    /**
     * Applies this type's entries from the module's shared annotation map, then sets initialized
     * and clears initializing so get() can skip the lock afterwards.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the shared type, building it at most once per successful initialization; it checks
     * the flag before and again after taking the lock.
     */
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
                    new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BinaryValue_BinaryValue_init_value",ByteArrayChannelNullUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(
                    new BMethodType("init", SqlModule.module,
                    type,
                    new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BinaryValue_BinaryValue_init_value",ByteArrayChannelNullUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                    536870921L));
                // No methods are declared, so an empty array is set rather than leaving methods
                // unset.
                type.setMethods(new BMethodType[0]);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "BinaryValue", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(BinaryValue::loadAnnotations);
                }
                } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
                }

                /**
                 * Adds the single field, value, with ByteArrayChannelNullUnionType, the same union
                 * the initializer parameters use.
                 */
                private static void addFields(final LinkedHashMap<String, Field> fields) {
                fields.put("value", new BField(ByteArrayChannelNullUnionType.get(), "value", 274877906945L));
                }

                }
