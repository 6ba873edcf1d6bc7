/*
 * Provides the union of a table definition type and the error type, built on the first call to
 * get(). The object is constructed when the class loads. get() then takes the global
 * type-initialization lock, asks each member type for its own instance, sets identical member and
 * original-member lists, loads annotations and marks the type ready.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.TableDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class TableDefinitionOrError {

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

    private TableDefinitionOrError() {}

    /**
     * There are three exits: the fast path after setup, the re-entrant path for the setup thread
     * itself, and the locked path that builds the members once.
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
        // Each create method calls TableDefinition.get() and Error.get() separately, so any setup
        // those types still need runs during the first of the two calls.
        types[0] = TableDefinition.get();
        types[1] = ballerina.sql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = TableDefinition.get();
        types[1] = ballerina.sql._1.constants.type_ref_types.Error.get();
    }
}
