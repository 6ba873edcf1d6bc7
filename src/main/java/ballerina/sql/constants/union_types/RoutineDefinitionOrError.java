/*
 * Provides the union of a routine definition type and the error type, completed lazily by get().
 * Both members come from other lazy getters, so the first get() on this union can trigger setup of
 * those two types while holding the global type-initialization lock. The member and
 * original-member lists hold the same two entries.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.RoutineDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class RoutineDefinitionOrError {

    /**
     * Stays true if setup throws partway, since the reset comes after every setup step;
     * typeInitialized then stays false, and the next get() from outside setup takes the lock and
     * tries again.
     */
    private static volatile boolean typeInitializing;

    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "",

                SqlModule.module,

                4,
                false,
                0L
        );
    }

    private RoutineDefinitionOrError() {}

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
                // Two slots: the routine definition at index 0 and the error at index 1.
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
        types[0] = RoutineDefinition.get();
        types[1] = ballerina.sql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = RoutineDefinition.get();
        types[1] = ballerina.sql._1.constants.type_ref_types.Error.get();
    }
}
