/*
 * Builds the runtime object type RowOutParameter on the first call to get(). The type has no
 * fields, a parameterless $init$ descriptor, and one get method. That method takes a typedesc of
 * anydata and returns AnydataParameterizedOrError. The build runs once under TypeInitializer's
 * global lock and also records a type id named RowOutParameter in the SQL module. loadAnnotations
 * is handed to TypeInitializer.loadTypeAnnotations as the last step, and it is what marks the
 * build complete.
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

public class RowOutParameter {

    /**
     * Written only by loadAnnotations. It is volatile so that the unlocked check at the top of
     * get() sees it from any thread.
     */
    private static volatile boolean initialized = false;

    /**
     * Marks a build in progress, so a re-entrant call from the lock-holding thread returns the
     * partly built type.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type =
            new BObjectType("RowOutParameter", SqlModule.module, 402653185L);

    private RowOutParameter() {
    }

    /**
     * Applies annotations to type first and only then flips the flags, so a fully initialized type
     * always has its annotations.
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
            // Checked again because a thread that waited for the lock may find the build already
            // finished.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Empty map, because this object type declares no fields.
            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType(
            "$init$", SqlModule.module, type,
              new BFunctionType(SqlModule.module, new Parameter[]{
              }, null,
              PredefinedTypes.TYPE_NULL, 32L, ""),
            9L));
            // One slot, the only index the populate method fills.
            BMethodType[] methods = new BMethodType[1];
            $populateRowOutParameter$attachedFunctions0(methods);
            type.setMethods(methods);
            // The type id links this object type to the name RowOutParameter in the SQL module.
            BTypeIdSet typeIdSet =  new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "RowOutParameter", true);
            type.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(RowOutParameter::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fills index 0 with get. Its single typeDesc parameter has a default-value function name and
     * is typed as a typedesc over anydata.
     */
    public static void $populateRowOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType(
                "get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true,
                "$RowOutParameter_RowOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null,
                AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
