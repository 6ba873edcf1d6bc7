/*
 * Defines a three-way union of the int-or-nil, float-or-nil and decimal-or-nil array types, each
 * read straight from its static field. Members are attached lazily: get() returns the shared
 * instance at once when setup is done. Otherwise it locks, sets both member lists, loads
 * annotations and publishes the finished type through a volatile flag.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayUnion {

    private static volatile boolean typeInitializing;

    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "",

                SqlModule.module,

                6,
                false,
                0L
        );
    }

    private ArrayUnion() {}

    /**
     * Returns the same instance on every path; code that reads the public type field directly may
     * see it before its members are set.
     */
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
                // Three slots match indices 0 to 2 written by createMembers, and the original list
                // holds the same three entries.
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                t.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                t.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            // Released in finally so that an exception from annotation loading or member setup
            // does not leave the global lock held; typeInitialized then stays false and a later
            // call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
        types[1] = ballerina.sql._1.constants.array_types.FloatOrNullArrayType.type;
        types[2] = ballerina.sql._1.constants.array_types.DecimalOrNullArrayType.type;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
        types[1] = ballerina.sql._1.constants.array_types.FloatOrNullArrayType.type;
        types[2] = ballerina.sql._1.constants.array_types.DecimalOrNullArrayType.type;
    }
}
