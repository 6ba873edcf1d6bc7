package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.Error;
import ballerina.sql._1.types.object_types.ProcedureCallResult;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Holds one shared union of a procedure call result and the error type, with its members filled in
 * lazily on the first call to get.
 */
public class ProcedureCallOrErrorType {
    
    private ProcedureCallOrErrorType() {
        
    }
    
    /**
     * Built with no members, so callers can hold a reference before get has filled it in.
     */
    public static final BUnionType type = new BUnionType("", SqlModule.module, 0, false, 0L);
    
    private static volatile boolean initialized = false;
    
    private static volatile boolean initializing = false;
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call from the same thread during initialization gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished while this one
            // waited.
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = type;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // Set only after members and annotations are in place, so the unlocked fast path
                // never sees a half-built type.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    /**
     * Calling the member getters here can re-enter this class, which the initializing check in get
     * allows.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = ProcedureCallResult.get();
        memberTypes[1] = Error.get();
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ProcedureCallResult.get();
        originalMemberTypes[1] = Error.get();
    }
}
