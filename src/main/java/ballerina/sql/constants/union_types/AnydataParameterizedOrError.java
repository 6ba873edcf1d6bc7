/*
 * Holds the runtime union of a parameterized anydata type and the error type, built lazily on
 * first use. The union object is created when the class loads, but get() fills its member and
 * original-member lists under the runtime's global type-initialization lock, loads type
 * annotations, and only then marks it ready.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnydataParameterizedOrError {

    private static volatile boolean typeInitializing;

    /**
     * Volatile and set last, after members and annotations are in place, so a reader that sees
     * true can skip the lock and still get a complete type.
     */
    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "",

                SqlModule.module,

                5,
                false,
                67108864L
        );
    }

    private AnydataParameterizedOrError() {}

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
            // Rechecked under the lock so that a thread which waited for another thread's setup
            // does not build the members a second time.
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
        // Each create method calls new, so the two member lists hold separate parameterized
        // objects over anydata.
        types[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 0);
        types[1] = ballerina.sql._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BParameterizedType(PredefinedTypes.TYPE_ANYDATA, 0);
        types[1] = ballerina.sql._1.constants.type_ref_types.Error.get();
    }
}
