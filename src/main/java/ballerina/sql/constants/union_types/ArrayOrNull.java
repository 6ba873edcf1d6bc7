/*
 * Provides the union of the typed-value array type and nil, whose two members are filled in by
 * get() on first call rather than when the class loads. The array type is read from its static
 * field, so no nested getter runs during setup. The same two members go into both the member list
 * and the original-member list.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrNull {

    /**
     * True only from the start of member setup until it finishes; together with the lock-ownership
     * test, it lets the setup thread re-enter get() without repeating its own work.
     */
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

    private ArrayOrNull() {}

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
                // The array length must match the slots createMembers writes, here indices 0 and
                // 1; a larger array would leave a null member.
                Type[] memberTypes = new Type[2];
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
        types[0] = ballerina.sql._1.constants.array_types.TypedValueArrayType.type;
        types[1] = PredefinedTypes.TYPE_NULL;

    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ballerina.sql._1.constants.array_types.TypedValueArrayType.type;
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
