/*
 * Lazily assembles a shared union of the SQL ExecutionResult type and the SQL Error type, in that
 * order. get() returns the single instance created at class load. The first caller to reach the
 * locked section fills in both member arrays and loads type annotations, and only then sets
 * initialized, so later callers return without locking. A thread that arrives while another is
 * building waits on the lock, then finds initialized true and skips the build.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.Error;
import ballerina.sql._1.constants.type_ref_types.ExecutionResult;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ExecutionResultOrErrorType {

    /**
     * True only during the locked build; another thread may read it as true, but it fails the
     * isHeldByCurrentThread test and waits on the lock instead of taking the partial type.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType executionResultOrErrorType = new BUnionType("",SqlModule.module,4,false,0L);
    private ExecutionResultOrErrorType () {}

    public static BUnionType get() {
        if (initialized) {
            return executionResultOrErrorType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return executionResultOrErrorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = executionResultOrErrorType;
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
        return executionResultOrErrorType;
    }
    /**
     * ExecutionResult.get() and Error.get() may build other types on this thread, taking the
     * global lock again while this build still holds it.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ExecutionResult.get();
        memberTypes[1] = Error.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ExecutionResult.get();
        originalMemberTypes[1] = Error.get();
    }

}
