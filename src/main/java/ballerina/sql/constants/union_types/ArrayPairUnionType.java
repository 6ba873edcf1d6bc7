/*
 * Supplies a union of IntOrNullArrayType.type and FloatOrNullArrayType.type, the same member list
 * that ArrayPairAltUnionType sets. get() performs a locked, one-time setup of the flattened and
 * original member lists. After that, it returns the same instance without locking.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types.
 */

public class ArrayPairUnionType {
    
    /**
     * Volatile, so the unlocked read on the fast path sees true only together with every write
     * made before it, including the installed member arrays.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayPairUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 6, false, 0L);
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType unionType = type;
                
                // The flattened and original lists are built as separate arrays, so the two
                // setters never receive the same array object.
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
        members[0] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.FloatOrNullArrayType.type;
    }

    /**
     * Writes the two entries of the original member list, which here are identical to the
     * flattened list.
     */
    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.FloatOrNullArrayType.type;
    }
    
}
