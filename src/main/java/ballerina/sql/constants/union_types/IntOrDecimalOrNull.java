/*
 * Provides the union int|decimal|nil in two shapes: a flat member list of three basic types, and
 * an original list of two entries in which decimal and nil stay grouped as the union from
 * DecimalOrNullType.get(). get() fills both lazily under the global type-initialization lock and
 * marks the type ready only after annotations load.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class IntOrDecimalOrNull {

    private static volatile boolean typeInitializing;

    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "",

                SqlModule.module,

                7,
                false,
                32L
        );
    }

    private IntOrDecimalOrNull() {}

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
                // The member array has three slots but the original array only two, because the
                // original list keeps the nested decimal-or-nil union as one entry; each size must
                // match its create method.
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
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_DECIMAL;
        types[2] = PredefinedTypes.TYPE_NULL;

    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        // Calling this getter may run DecimalOrNullType's own lazy setup while this thread already
        // holds the global lock.
        types[1] = ballerina.sql.constants.union_types.DecimalOrNullType.get();
    }
}
