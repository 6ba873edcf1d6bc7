/*
 * Builds, on first demand, one shared Ballerina runtime union whose members are a parameterized
 * anydata type and the SQL Error type. The union object exists from class load with no members,
 * and get() fills its member and original-member arrays in place under the runtime's global
 * type-initializing lock. Two volatile flags split callers into three paths: a lock-free return
 * once the build is done, a re-entrant return for the thread doing the build, and a locked path
 * for everyone else.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrErrorType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created empty at class load and never replaced; get() only mutates it, so a reference handed
     * out during re-entry becomes the complete type once the outer build finishes.
     */
    public static final BUnionType anydataOrErrorType = new BUnionType("",SqlModule.module,5,false,67108864L);
    private AnydataOrErrorType () {}

    public static BUnionType get() {
        if (initialized) {
            return anydataOrErrorType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return anydataOrErrorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = anydataOrErrorType;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionValue.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionValue.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return anydataOrErrorType;
    }
    static void createMembers(Type[] memberTypes) {
        // Both lists have the same content, but each array gets its own new BParameterizedType
        // instance built with the same arguments.
        memberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA,1);
        memberTypes[1] = Error.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA,1);
        originalMemberTypes[1] = Error.get();
    }

}
