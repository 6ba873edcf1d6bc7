/*
 * Builds the runtime object type SmallIntArrayOutParameter the first time get() is called. The
 * type has no fields, a parameterless $init$ descriptor, and a single get method. That method
 * takes a defaultable typedesc of anydata and returns AnydataParameterizedOrError. The one-time
 * build runs under TypeInitializer's global lock and records a type id under the same name in the
 * SQL module. loadAnnotations, registered through TypeInitializer.loadTypeAnnotations as the last
 * step, sets initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SmallIntArrayOutParameter {

    /**
     * Written only by loadAnnotations. It is volatile so the unlocked fast path in get() sees the
     * write from any thread.
     */
    private static volatile boolean initialized = false;

    /**
     * Stays true from the start of the build until loadAnnotations runs, letting a same-thread
     * nested get() return early.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BObjectType("SmallIntArrayOutParameter", SqlModule.module, 402653185L);

    private SmallIntArrayOutParameter() {
    }

    /**
     * Processes annotations before setting the flags, so callers on the fast path never see an
     * unannotated type.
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
        // A nested call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again because the build may have completed while this thread was blocked on
            // the lock.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Empty field map, because the type declares no fields.
            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType(
            "$init$", SqlModule.module, type,
              new BFunctionType(SqlModule.module, new Parameter[]{
              }, null,
              PredefinedTypes.TYPE_NULL, 32L, ""),
            9L));
            // Exactly one slot, matching the single index the populate method writes.
            BMethodType[] methods = new BMethodType[1];
            $populateSmallIntArrayOutParameter$attachedFunctions0(methods);
            type.setMethods(methods);
            // Registers the type id SmallIntArrayOutParameter in the SQL module for this object
            // type.
            BTypeIdSet typeIdSet =  new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "SmallIntArrayOutParameter", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(SmallIntArrayOutParameter::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fills index 0 with get, whose typeDesc parameter has a default-value function name. An empty
     * array passed in would throw ArrayIndexOutOfBoundsException.
     */
    public static void $populateSmallIntArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType(
                "get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true,
                "$SmallIntArrayOutParameter_SmallIntArrayOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null,
                AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
