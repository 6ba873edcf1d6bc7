/*
 * Builds and caches the runtime object type DecimalArrayOutParameter of the sql module. The type
 * has no fields, a no-argument $init$, and one get method that takes a typedesc of anydata. get
 * fills the shared static type in place while holding the runtime's global type-initialization
 * lock, then hands loadAnnotations to TypeInitializer. Only that callback marks the type
 * initialized, so callers keep taking the lock until it has run.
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

public class DecimalArrayOutParameter {

    private static volatile boolean initialized = false;
    /**
     * True while a thread is filling in type. Together with the lock-ownership check, it lets a
     * nested get on that thread return the partly built type instead of rebuilding it.
     */
    private static volatile boolean initializing = false;

    private DecimalArrayOutParameter() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if(initialized) {
            return type;
        }
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if(initialized) {
                return type;
            }

            initializing = true;

            type.setFields(new LinkedHashMap<>());
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type,  new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, "")
            ,9L));
            // Length one matches the single slot that the populate helper writes.
            BMethodType[] methods = new BMethodType[1];

            $populateDecimalArrayOutParameter$attachedFunctions0(methods);
            type.setMethods(methods);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DecimalArrayOutParameter", true);
            type.setTypeIdSet(typeIdSet);

            // Comes after fields, methods and type ids are in place, because the callback
            // processes annotations against the finished type.
            TypeInitializer.loadTypeAnnotations(DecimalArrayOutParameter::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateDecimalArrayOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$DecimalArrayOutParameter_DecimalArrayOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, "")
                , 536870927L);
    }

    /**
     * Created once at class load with only its name, module and flags; get completes this same
     * object rather than replacing it.
     */
    public static final BObjectType type = new BObjectType("DecimalArrayOutParameter", SqlModule.module, 402653185L);

}
