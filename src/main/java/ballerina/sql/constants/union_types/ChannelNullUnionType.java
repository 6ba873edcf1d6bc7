/*
 * Holds a shared union of the ReadableByteChannel object type and null, filled in once by get()
 * under the runtime's global type lock. ByteArrayChannelNullUnionType calls this get() while
 * building its own original members. This setup can therefore run nested inside that one, on the
 * same thread.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for (ReadableByteChannel|null).
 */

public class ChannelNullUnionType {
    
    /**
     * Both flags start false. initialized becomes true only inside the locked block, after
     * loadTypeAnnotations has been called.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ChannelNullUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 1, false, 0L);
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Threads that lose the race wait here. They then find initialized true at the recheck and
        // skip straight to the return.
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
     * Each list calls ReadableByteChannel.get() separately, so the flattened and original arrays
     * each take their own reference from it.
     */
    static void createMembers(Type[] members) {
        members[0] = ballerina.io._1.types.object_types.ReadableByteChannel.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.io._1.types.object_types.ReadableByteChannel.get();
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }
    
}
