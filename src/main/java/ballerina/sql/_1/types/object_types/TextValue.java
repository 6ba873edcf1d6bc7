/*
 * Lazily builds the runtime object-type description for TextValue. Its one field, value, is typed
 * by the ReadableChannelOrStringOrNull union, and the type has no ordinary methods. Both the
 * generated $init$ and the user init take one value parameter of that union. get() does the build
 * once under the global type-initializing lock, then passes loadAnnotations to the type
 * initializer, which applies annotation data and sets the ready flag.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.ReadableChannelOrStringOrNull;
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

public class TextValue {

    private TextValue () {}

    /**
     * Shared instance handed out by get() before and after it is filled in.
     */
    public static final BObjectType objectType = new BObjectType("TextValue", SqlModule.module, 402653185L);
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // When the building thread asks again mid-build, it receives the partly built type instead
        // of rebuilding.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against building twice when another thread finished while this one waited.
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                objectType.setFields(fields);
                // $init$ and init carry the same parameter and default-function name, both typed
                // by the union of the value field.
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {new Parameter("value", true, "$TextValue_TextValue_init_value", ReadableChannelOrStringOrNull.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                objectType.setInitMethod( new BMethodType("init", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {new Parameter("value", true, "$TextValue_TextValue_init_value", ReadableChannelOrStringOrNull.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // No methods besides the initializers; an empty array is set rather than null.
                objectType.setMethods(new BMethodType[] {});
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "TextValue", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(TextValue::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        // initialized is only set here, so until the type initializer runs this callback, other
        // threads keep taking the lock.
        initialized = true;
        initializing = false;
    }

    /**
     * Adds value as the only field, keyed by its own name.
     */
    private static void addFields(final LinkedHashMap<String, Field> fields) {
        fields.put("value", new BField(ReadableChannelOrStringOrNull.get(), "value", 274877906945L));
    }

}
