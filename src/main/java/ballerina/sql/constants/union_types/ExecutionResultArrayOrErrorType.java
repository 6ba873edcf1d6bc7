/*
 * Lazily completes the union of the execution-result array type and the type from Error.get(),
 * using the same lock-guarded build as the other unions here. The union starts empty at class
 * load. get() fills both member lists, each with the array type first and the error type second,
 * then loads annotations and sets the ready flag.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql._1.constants.array_types.ExecutionResultArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ExecutionResultArrayOrErrorType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Shell with no members until get() runs, so read it through get() to see the members.
     */
    public static final BUnionType arrayOrErrorType = new BUnionType("",SqlModule.module,4,false,0L);
    private ExecutionResultArrayOrErrorType () {}

    public static BUnionType get() {
        if (initialized) {
            return arrayOrErrorType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return arrayOrErrorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = arrayOrErrorType;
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
            // Released even if a member lookup or annotation load throws. In that case initialized
            // stays false, so the next caller that takes the lock rebuilds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return arrayOrErrorType;
    }
    static void createMembers(Type[] memberTypes) {
        // The array type is read straight from its static field, while the error type comes from
        // Error.get(), which runs inside this build while the lock is held.
        memberTypes[0] = ExecutionResultArrayType.type;
        memberTypes[1] = Error.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ExecutionResultArrayType.type;
        originalMemberTypes[1] = Error.get();
    }

}
