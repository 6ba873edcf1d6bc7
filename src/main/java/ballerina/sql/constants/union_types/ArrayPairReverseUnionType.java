/*
 * Lazily fills a shared union whose two members are ReadableByteChannelArrayType.type followed by
 * ByteArrayOrNullArrayType.type. That is the reverse of the order ArrayPairOrderUnionType uses.
 * get() is the single public entry point and runs the setup under the runtime's global type lock
 * until one attempt succeeds.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types.
 */

public class ArrayPairReverseUnionType {
    
    /**
     * initialized is set to true only inside the locked block, after both member lists are
     * installed. initializing marks the window in which setup is running.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayPairReverseUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 0, false, 0L);
    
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
                
                // Each array is sized to the exact count its create method writes. A smaller array
                // throws ArrayIndexOutOfBoundsException there, and a larger one keeps null slots.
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
        members[0] = ballerina.sql._1.constants.array_types.ReadableByteChannelArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType.type;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.ReadableByteChannelArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType.type;
    }
    
}
