/*
 * Builds one shared union type whose members are StringArrayType.type and the null type. The union
 * object exists from class load, but get() fills its member lists under the runtime's global type
 * lock. Outside a re-entrant call, get() returns the union only after it is fully populated.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of an array type and null.
 */

public class ArrayNullUnionType {
    
    /**
     * Read without the lock on the fast path. Being volatile, it becomes true for other threads
     * only after the member lists and annotation loading written before it are visible too.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayNullUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 7, false, 0L);
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A thread that re-enters get() while it is still building this union, through a member's
        // own setup, gets the half-built object instead of looping or deadlocking.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType unionType = type;
                
                Type[] members = new Type[2];
                createMembers(members);
                unionType.setMemberTypes(members);
                
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);
                
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = ballerina.sql._1.constants.array_types.StringArrayType.type;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.StringArrayType.type;
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }
    
}
