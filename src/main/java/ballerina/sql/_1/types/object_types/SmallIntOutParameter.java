/*
 * Lazily builds the runtime object-type description for SmallIntOutParameter in the sql module. It
 * has no fields, a no-argument generated initializer, and one method named get. get() assembles
 * the shared objectType under the global type-initializing lock and calls the populate helper to
 * fill the method table. It then hands loadAnnotations to the type initializer, which applies
 * module annotation data and is the only code that marks the type initialized.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.AnydataParameterizedOrError;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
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

public class SmallIntOutParameter {

    private SmallIntOutParameter () {}

    /**
     * Created at class load with only name, module and flags, so it can be returned and referenced
     * before fields and methods are attached.
     */
    public static final BObjectType objectType = new BObjectType("SmallIntOutParameter", SqlModule.module, 402653185L);
    /**
     * Written only by loadAnnotations; volatile so the unlocked fast path below sees it from any
     * thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // A nested call on the thread already building this type, such as one reached through a
        // type that refers back here, gets the partly built object instead of starting the build
        // again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-check under the lock, so a thread that waited while another finished the build
            // skips it.
            if (!initialized) {
                initializing = true;
                objectType.setFields(new LinkedHashMap<>());
                objectType.setGeneratedInitMethod( new BMethodType("$init$", SqlModule.module, objectType, new BFunctionType(SqlModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // Length 1 matches the single slot, index 0, that the populate helper writes.
                BMethodType[] functions = new BMethodType[1];
                $populateSmallIntOutParameter$attachedFunctions0(functions);
                objectType.setMethods(functions);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(SqlModule.module, "SmallIntOutParameter", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(SmallIntOutParameter::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return objectType;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * Puts get into slot 0: one typedesc-for-anydata parameter, returning the
     * AnydataParameterizedOrError union; the array must have length at least 1.
     */
    public static  void $populateSmallIntOutParameter$attachedFunctions0(BMethodType[] functions) {
        Module $mod = SqlModule.module;
        BObjectType $type0 = objectType;
        BTypedescType $paramType0 = new BTypedescType(PredefinedTypes.TYPE_ANYDATA);
        Parameter[] $params0 = new Parameter[]{
                new Parameter("typeDesc", true, "$SmallIntOutParameter_SmallIntOutParameter_get_typeDesc", $paramType0)
            };
        BMethodType $method0 = new BMethodType("get", $mod, $type0, new BFunctionType($mod, $params0, null, AnydataParameterizedOrError.get(), 536870944L, ""), 536870927L);

        functions[0] = $method0;
    }
}
