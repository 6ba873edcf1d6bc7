/*
 * Completes, on first use, a union of ByteArrayOrNullArrayType.type and
 * ReadableByteChannelArrayType.type, listed in that order. ArrayPairReverseUnionType holds the
 * same two members swapped. get() guards the one-time setup with the runtime's global type lock
 * and returns the same shared instance on every call.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types.
 */

public class ArrayPairOrderUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayPairOrderUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 0, false, 0L);
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // This thread holds the lock for the whole setup, which is what lets the
        // isHeldByCurrentThread check above recognise a recursive call from the same thread.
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
                
                // Runs before initialized is set, so threads on the unlocked fast path never
                // receive the union until this step has also returned.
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
        members[0] = ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.ReadableByteChannelArrayType.type;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.ReadableByteChannelArrayType.type;
    }
    
}
