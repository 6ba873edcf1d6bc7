/*
 * Builds, on first demand, the runtime description of an SQL-module object type that holds one
 * field, value, typed by the TimestampValueUnion. get() fills in the shared type object under the
 * global type-initializing lock in a fixed order: the field map, then a generated $init$ and an
 * init method that each take one value parameter of that same union, then an empty method list and
 * the type id. Annotation loading is handed to TypeInitializer at the end, and only
 * loadAnnotations marks the type initialized for the unlocked fast path.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.TimestampValueUnion;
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

public class TimestampValue {

    private TimestampValue() {
    }

    /**
     * Created at class load with no members; get() attaches the field and methods to this same
     * instance, so earlier references to it see them afterwards.
     */
    public static final BObjectType type = new BObjectType("TimestampValue", SqlModule.module,
            402653185L);

    /**
     * The LinkedHashMap keeps insertion order, which becomes the field order the type reports;
     * with one put, value is the only field.
     */
    private static void addFields(LinkedHashMap<String, io.ballerina.runtime.api.types.Field> fields) {
        fields.put("value", new BField(TimestampValueUnion.get(), "value", 274877906945L));
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Sets initialized and clears initializing together, so the re-entrant shortcut in get() stops
     * applying once setup has finished.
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
            // The object may be returned here before setFields has run, because
            // TimestampValueUnion.get() is called after initializing is set, so a caller on this
            // path cannot rely on its members yet.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked while holding the lock, so a thread that queued behind the one doing
            // setup does not build the type again once initialized is set.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, io.ballerina.runtime.api.types.Field> fieldsMap = new LinkedHashMap<>();
                addFields(fieldsMap);
                type.setFields(fieldsMap);

                type.setGeneratedInitMethod(
                        new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{new Parameter("value", true,
                                        "$TimestampValue_TimestampValue_init_value", TimestampValueUnion.get())},
                                null, PredefinedTypes.TYPE_NULL, 536870944, ""), 9));

                // Declares the same single value parameter, with the same parameter descriptor
                // string, as $init$; the two method types differ only in name and in their final
                // flag argument.
                type.setInitMethod(
                        new BMethodType("init", SqlModule.module, type, new BFunctionType(SqlModule.module,
                                new Parameter[]{new Parameter("value", true,
                                        "$TimestampValue_TimestampValue_init_value", TimestampValueUnion.get())},
                                null, PredefinedTypes.TYPE_NULL, 536870944, ""), 536870921));
                // An empty array rather than no call at all records that the type has no attached
                // methods.
                type.setMethods(new BMethodType[0]);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TimestampValue", true);
                type.setTypeIdSet(typeIdSet);
                // Handed over last, after fields, initializers and type id are in place.
                TypeInitializer.loadTypeAnnotations(TimestampValue::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so that a failure in setup cannot keep the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
