/*
 * Defines the runtime object type for BigIntValue in the sql module: one field, value, typed by
 * IntegerUnionType, plus a generated initializer and an init method that each take one parameter
 * of that same union and return nil. It declares no other methods. get() attaches these members on
 * first use under TypeInitializer's global lock and ends by handing loadAnnotations to the
 * annotation step, which sets the initialized flag. Until then the public type field carries only
 * its name, module and flags.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.IntegerUnionType;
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

public class BigIntValue {

    private BigIntValue() {}

    private static volatile boolean initialized = false;
    /**
     * True from the start of a build until loadAnnotations runs. Together with the lock-ownership
     * check in get(), it lets a lookup that re-enters on the building thread return early instead
     * of starting a second build.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type =
        new BObjectType("BigIntValue", SqlModule.module, 402653185L);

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
                    new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BigIntValue_BigIntValue_init_value",IntegerUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                // The init method repeats the $init$ signature exactly: one required value
                // parameter of IntegerUnionType, returning nil.
                type.setInitMethod(
                    new BMethodType("init", SqlModule.module,
                    type,
                    new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BigIntValue_BigIntValue_init_value",IntegerUnionType.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                    536870921L));
                // An empty array rather than null, because the object declares no methods of its
                // own.
                type.setMethods(new BMethodType[0]);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "BigIntValue", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(BigIntValue::loadAnnotations);
                }
                } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
                }

                /**
                 * Adds the sole field, value, typed by the same IntegerUnionType as the init
                 * parameter; the LinkedHashMap keeps fields in insertion order.
                 */
                private static void addFields(final LinkedHashMap<String, Field> fields) {
                fields.put("value", new BField(IntegerUnionType.get(), "value", 274877906945L));
                }

                }
