/*
 * Holds the runtime object type BooleanOutParameter of SqlModule and builds it lazily on the first
 * call to get. The build runs under TypeInitializer's global type-initializing lock, which every
 * type class here shares. It gives the type no fields, a no-argument generated initializer, a
 * single method named get and a type-id set. loadAnnotations is handed to TypeInitializer as the
 * last step and is the only code that marks the type initialized.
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

public class BooleanOutParameter {

    private static volatile boolean initialized = false;
    /**
     * True while a build is underway, until loadAnnotations clears it; get pairs it with lock
     * ownership to detect a nested call from the building thread.
     */
    private static volatile boolean initializing = false;
    /**
     * Created at class load with only its name and module; it stays empty until get builds it, so
     * callers should obtain it through get.
     */
    public static final BObjectType type = new BObjectType("BooleanOutParameter", SqlModule.module, 402653185L);

    private BooleanOutParameter() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        } else {
            // A re-entrant call from the thread that is building the type gets the partially built type
            if ((initializing) && (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
                return type;
            }
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                // Checked again under the lock because another thread may have completed the build
                // while this one waited.
                if (!initialized) {
                    initializing = true;
                    type.setFields(new LinkedHashMap<>());
                    type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                    BMethodType[] methods$$ = new BMethodType[1];
                    $populateBooleanOutParameter$attachedFunctions0(methods$$);
                    type.setMethods(methods$$);
                    BTypeIdSet typeIdSet = new BTypeIdSet();
                    typeIdSet.add(SqlModule.module, "BooleanOutParameter", true);
                    type.setTypeIdSet(typeIdSet);
                    TypeInitializer.loadTypeAnnotations(BooleanOutParameter::loadAnnotations);
                }
            } finally {
                // Released in finally so that an exception while building does not leave the
                // shared lock held and block every other type's get.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return type;
        }
    }

    public static void $populateBooleanOutParameter$attachedFunctions0(BMethodType[] methods$$) {
        methods$$[0] = new BMethodType("get", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$BooleanOutParameter_BooleanOutParameter_get_typeDesc", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
    }
}
