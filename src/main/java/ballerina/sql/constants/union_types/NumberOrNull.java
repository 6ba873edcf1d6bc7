/*
 * Provides the union of int, float, decimal and nil, built with the same constructor arguments as
 * IntOrDecimalOrNull but with a float member added. get() lazily attaches a flat four-member list
 * and a three-entry original list. In the original list, decimal and nil remain the single union
 * from DecimalOrNullType.get(). It then loads annotations and publishes the type.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NumberOrNull {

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

    private NumberOrNull() {}

    public static BUnionType get() {
        // This fast path runs without the lock, which works because typeInitialized is volatile
        // and is set after every other setup step.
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
                // Four flat slots against three original ones: the flat list spells out index 2 as
                // decimal and index 3 as nil, while the original list puts DecimalOrNullType at
                // index 2.
                Type[] memberTypes = new Type[4];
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_FLOAT;
        types[2] = PredefinedTypes.TYPE_DECIMAL;
        types[3] = PredefinedTypes.TYPE_NULL;

    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_FLOAT;
        types[2] = ballerina.sql.constants.union_types.DecimalOrNullType.get();
    }
}
