/*
 * Lazily fills in a shared runtime union of anydata and nil for the sql module. The union object
 * exists from class load with no members. get() sets its flat and original member lists under the
 * runtime's global type-initialization lock, with both lists holding anydata then nil. It then
 * loads type annotations, and only after that marks the union ready.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataOrNullType {
    
    private AnydataOrNullType() {
        
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 7, false, 0L);
    
    /**
     * Written true only after members and annotations are set, so the unlocked check at the top of
     * get() never hands another thread a half-built union.
     */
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
            // Checked again under the lock because a thread that waited for the lock may find that
            // another thread has already finished the build.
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
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_ANYDATA;
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }
}
