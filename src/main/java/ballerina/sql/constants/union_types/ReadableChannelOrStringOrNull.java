/*
 * Provides the union of the readable character channel object type, string and nil, whose members
 * get() sets up lazily under the global type-initialization lock. The flat member list has three
 * entries, while the original list has two, keeping string and nil grouped as the union returned
 * by StringOrNullType.get(). Both lists take the channel type from its own getter, which may run
 * that type's setup first.
 */
package ballerina.sql.constants.union_types;

import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadableChannelOrStringOrNull {

    private static volatile boolean typeInitializing;

    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "",

                SqlModule.module,

                1,
                false,
                0L
        );
    }

    private ReadableChannelOrStringOrNull() {}

    public static BUnionType get() {
        if (typeInitialized) {
            return type;
        }
        // A re-entrant call while the members are being created gets the partially initialized type.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                BUnionType t = type;
                typeInitializing = true;
                // Sizes 3 and 2 mirror the indices written by createMembers and
                // createOriginalMembers; changing a member means changing both the array size and
                // its create method.
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                t.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                t.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        // The channel type comes from the io module's types, so building this union can pull in
        // that type's own setup.
        types[0] = ReadableCharacterChannel.get();
        types[1] = PredefinedTypes.TYPE_STRING;
        types[2] = PredefinedTypes.TYPE_NULL;

    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ReadableCharacterChannel.get();
        types[1] = ballerina.sql.constants.union_types.StringOrNullType.get();
    }
}
