/*
 * Builds and caches the runtime object type DoubleOutParameter of the sql module. It is an object
 * with no fields and one method, get, which takes a typedesc of anydata and returns the
 * AnydataParameterizedOrError union. get fills the shared static type under the global
 * type-initialization lock, guarded by two volatile flags. It registers loadAnnotations, which
 * applies annotation data and then sets initialized.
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

public class DoubleOutParameter {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DoubleOutParameter() {
    }

    /**
     * Runs through TypeInitializer.loadTypeAnnotations; initialized becomes true only here, so get
     * keeps taking the lock until this has run.
     */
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
            // Tested again while holding the lock, because a thread that waited may find the build
            // already done.
            if(initialized) {
                return type;
            }

            initializing = true;

            type.setFields(new LinkedHashMap<>());
            // A no-argument $init$, matching the empty field map set just above.
            type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type,  new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, "")
            ,9L));
            BMethodType[] methods = new BMethodType[1];

            $populateDoubleOutParameter$attachedFunctions0(methods);
            type.setMethods(methods);

            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(SqlModule.module, "DoubleOutParameter", true);
            type.setTypeIdSet(typeIdSet);

            // Last step of the build, after the type ids are set, so annotations are processed on
            // the complete type.
            TypeInitializer.loadTypeAnnotations(DoubleOutParameter::loadAnnotations);

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    public static void $populateDoubleOutParameter$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$DoubleOutParameter_DoubleOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, "")
                , 536870927L);
    }

    /**
     * Created at class load with only its name, module and flags; get fills in this same instance.
     */
    public static final BObjectType type = new BObjectType("DoubleOutParameter", SqlModule.module, 402653185L);

}
