/*
 * Completes, on the first get(), a union whose flattened members are ByteArrayType.type, the
 * ReadableByteChannel object type and null. Its original member list has two entries:
 * ByteArrayType.type and the ChannelNullUnionType union. Setup therefore calls
 * ReadableByteChannel.get() and ChannelNullUnionType.get() while holding the runtime's global type
 * lock.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of an array type, ReadableByteChannel and null.
 */

public class ByteArrayChannelNullUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ByteArrayChannelNullUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 1, false, 0L);
    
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
                
                // Sized three for the flattened list and two for the original list below, matching
                // the writes in createMembers and createOriginalMembers.
                Type[] members = new Type[3];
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
        members[0] = ballerina.sql._1.constants.array_types.ByteArrayType.type;
        // Fetched through get(), unlike the array member, which is read directly from its type
        // field.
        members[1] = ballerina.io._1.types.object_types.ReadableByteChannel.get();
        members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.ByteArrayType.type;
        // This nested get() runs under the held lock. If that chain leads back into this class,
        // the same thread receives the partly built union through the initializing check.
        originalMembers[1] = ballerina.sql.constants.union_types.ChannelNullUnionType.get();
    }
    
}
