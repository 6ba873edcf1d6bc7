/*
 * Provides the union of anydata, the anonymous TypedValue object type, the anydata array type, the
 * typed-value array type and nil. get() fills it lazily under the global type-initialization lock.
 * The flat member list has five entries, while the original list has four, because its last entry
 * is the ArrayOrNull union rather than that union's two members spelled out.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.types.object_types.$anonType$TypedValue$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class TypedValueUnion {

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

    private TypedValueUnion() {}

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
                // Five flat slots against four originals: ArrayOrNull is the typed-value array
                // type plus nil, which the flat list places at indices 3 and 4.
                Type[] memberTypes = new Type[5];
                createMembers(memberTypes);
                t.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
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
        // Both lists take the same anydata, TypedValue and anydata-array entries at indices 0 to
        // 2.
        types[0] = PredefinedTypes.TYPE_ANYDATA;
        types[1] = $anonType$TypedValue$_0.get();
        types[2] = ballerina.sql._1.constants.array_types.AnydataArrayType.type;
        types[3] = ballerina.sql._1.constants.array_types.TypedValueArrayType.type;
        types[4] = PredefinedTypes.TYPE_NULL;

    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ANYDATA;
        types[1] = $anonType$TypedValue$_0.get();
        types[2] = ballerina.sql._1.constants.array_types.AnydataArrayType.type;
        // ArrayOrNull.get() runs that union's own lazy setup if it is not yet complete, while this
        // thread holds the global lock.
        types[3] = ArrayOrNull.get();
    }
}
