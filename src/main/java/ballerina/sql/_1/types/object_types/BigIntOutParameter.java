/*
 * Builds the runtime object type for BigIntOutParameter in the sql module: no fields, a generated
 * initializer with no parameters, and one method, get, which takes a typedesc over anydata and
 * returns the AnydataParameterizedOrError union. The type object exists from class load, but get()
 * fills in its members on first use while holding TypeInitializer's global lock. It then passes
 * loadAnnotations to TypeInitializer, and that callback is what marks the type finished. Read the
 * type through get() rather than the public field, which holds only a name, module and flags until
 * the first call.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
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

public class BigIntOutParameter {

    private BigIntOutParameter() {}

    /**
     * Set only by loadAnnotations, so the lock-free return in get() happens only after annotations
     * are processed; volatile makes that write visible to threads that read the flag without the
     * lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType type =
        new BObjectType("BigIntOutParameter", SqlModule.module, 402653185L);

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
        // Threads that arrive while another thread builds wait here; the recheck of initialized
        // inside the lock stops a second build once the first has finished.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                BMethodType[] methods = new BMethodType[1];
                type.setFields(fields);
                type.setGeneratedInitMethod(
                    new BMethodType("$init$", SqlModule.module,
                    type,
                    new BFunctionType(SqlModule.module, new Parameter[]{
}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // Fills the single slot of methods before the array is handed to setMethods.
                $populateBigIntOutParameter$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "BigIntOutParameter", true);
                type.setTypeIdSet(typeIdSet);
                // Annotations are loaded last, after fields, methods and type ids are all
                // attached, so they apply to a complete type.
                TypeInitializer.loadTypeAnnotations(BigIntOutParameter::loadAnnotations);
                }
                } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
                }

                public static void $populateBigIntOutParameter$attachedFunctions0(BMethodType[] methods){
                methods[0] = new BMethodType("get", SqlModule.module,
                type,
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$BigIntOutParameter_BigIntOutParameter_get_typeDesc",new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
                }

                }
