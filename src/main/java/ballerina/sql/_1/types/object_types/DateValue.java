/*
 * Builds the Ballerina runtime description of an object type with a single field, "value", typed
 * by StringDateNullUnionType, and an init method taking a value of that type. The static type
 * instance is created empty at class load. get completes it under the runtime's global type lock
 * with fields, both init methods, no attached methods and a type id. It then passes
 * loadAnnotations to TypeInitializer, and only that callback marks the type initialized. Read it
 * through get rather than the field so its members are present.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringDateNullUnionType;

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

public class DateValue {

    private DateValue() {}

    /**
     * Set only by loadAnnotations; volatile because get reads it before taking any lock.
     */
    private static volatile boolean initialized;
    /**
     * Stays true from the start of the build until loadAnnotations runs, so a re-entrant get on
     * the locking thread returns early.
     */
    private static volatile boolean initializing;

    /**
     * Processes the shared annotation data for type, then marks it done, with initializing cleared
     * after initialized.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Re-entrant call from this thread while the type is still being built
            return type;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Tested again after locking so that a thread that waited while another built the
                // type does not redo it.
                if (!initialized) {
                    // Raised before StringDateNullUnionType.get is called below, so a cycle that
                    // returns here on this thread returns the partly built type.
                    initializing = true;
                    BObjectType objectType = type;
                    // Insertion-ordered, so fields keep the order in which addFields puts them.
                    LinkedHashMap fieldMap = new LinkedHashMap<>();
                    addFields(fieldMap);
                    objectType.setFields(fieldMap);
                    // $init$ and init share the same "value" parameter and differ only in their
                    // final argument. Edit both if the parameter changes.
                    objectType.setGeneratedInitMethod(
                        new BMethodType(
                            "$init$",
                            SqlModule.module,
                            type,
                            new BFunctionType(
                                SqlModule.module,
                                new Parameter[] {new Parameter("value", true, "$DateValue_DateValue_init_value", StringDateNullUnionType.get())},
                                null,
                                PredefinedTypes.TYPE_NULL,
                                536870944L,
                                ""
                            ), 9
                        )
                    );
                    objectType.setInitMethod(
                        new BMethodType(
                            "init",
                            SqlModule.module,
                            type,
                            new BFunctionType(
                                SqlModule.module,
                                new Parameter[] {new Parameter("value", true, "$DateValue_DateValue_init_value", StringDateNullUnionType.get())},
                                null,
                                PredefinedTypes.TYPE_NULL,
                                536870944L,
                                ""
                            ), 536870921L
                        )
                    );
                    // No attached methods are declared beyond the init methods.
                    objectType.setMethods(new BMethodType[] {});
                    BTypeIdSet objectTypeIdSet = new BTypeIdSet();
                    // Registers "DateValue" in the sql module as the type's identity.
                    objectTypeIdSet.add(SqlModule.module, "DateValue", true);
                    objectType.setTypeIdSet(objectTypeIdSet);
                    // initialized stays false until this callback runs. Before then, any thread
                    // that takes the lock repeats the build.
                    TypeInitializer.loadTypeAnnotations(DateValue::loadAnnotations);
                }
            } finally {
                // In finally so that the lock shared by all types is freed even if building
                // throws.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    /**
     * Created with no members at class load; get fills this instance in place and always returns
     * it.
     */
    public static final BObjectType type =
        new BObjectType("DateValue", SqlModule.module, 402653185L);

    /**
     * Puts one "value" field typed by StringDateNullUnionType.get, which obtains that union
     * through its own getter.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put(
            "value",
            new BField(
                StringDateNullUnionType.get(),
                "value",
                274877906945L
            )
        );
    }
}
