/*
 * Provides one union type built from BooleanOrNullArrayType.type and IntOrNullArrayType.type. The
 * members are assigned only when get() first runs, and that setup is serialised by the runtime's
 * global type lock. Once setup is done, a volatile flag lets later calls skip the lock entirely.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types.
 */

public class ArrayPairSwapUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayPairSwapUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 6, false, 0L);
    
    /**
     * There are three outcomes. Once setup is done, it returns without locking. The thread already
     * building the union gets the partly built object back early. Any other thread performs a
     * locked setup, or waits for one and then rechecks.
     */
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

    /**
     * Fills the flattened member list, here with the same two entries in the same order that
     * createOriginalMembers writes. A change to one list needs the matching change in the other.
     */
    static void createMembers(Type[] members) {
        members[0] = ballerina.sql._1.constants.array_types.BooleanOrNullArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.BooleanOrNullArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
    }
    
}
