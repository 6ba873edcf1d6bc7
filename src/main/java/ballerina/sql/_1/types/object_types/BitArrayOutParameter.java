/*
 * Creates the runtime object type BitArrayOutParameter in the sql module. It has no fields, an
 * empty-parameter generated initializer, and one method, get, which takes a typedesc over anydata
 * and returns AnydataParameterizedOrError. get() fills in these members lazily under
 * TypeInitializer's global lock and finishes by handing loadAnnotations to the annotation step.
 * That callback sets the flags that let later calls return the finished type without locking.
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

public class BitArrayOutParameter {

    private BitArrayOutParameter() {}

    /**
     * Written only by loadAnnotations; volatile so the lock-free fast path in get() sees it once
     * another thread has set it.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType type =
        new BObjectType("BitArrayOutParameter", SqlModule.module, 402653185L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Double-checked lazy build: the unlocked check of initialized, an early return for re-entry
     * on the building thread, then the same check again under the lock before any member is
     * attached.
     */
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
                BMethodType[] methods = new BMethodType[1];
                // An empty map, since this object type has no fields.
                type.setFields(fields);
                type.setGeneratedInitMethod(
                    new BMethodType("$init$", SqlModule.module,
                    type,
                    new BFunctionType(SqlModule.module, new Parameter[]{
}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                $populateBitArrayOutParameter$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "BitArrayOutParameter", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(BitArrayOutParameter::loadAnnotations);
                }
                } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
                }
                return type;
                }

                /**
                 * Places get in methods[0]: one required typeDesc parameter typed as a typedesc
                 * over anydata, returning the AnydataParameterizedOrError union.
                 */
                public static void $populateBitArrayOutParameter$attachedFunctions0(BMethodType[] methods){
                methods[0] = new BMethodType("get", SqlModule.module,
                type,
                new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("typeDesc", true, "$BitArrayOutParameter_BitArrayOutParameter_get_typeDesc",new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);
                }

                }
