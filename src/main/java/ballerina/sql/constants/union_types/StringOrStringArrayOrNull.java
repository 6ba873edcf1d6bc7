/*
 * Provides the union string|string[]|nil together with its read-only form. get() fills a
 * three-entry flat member list and a two-entry original list, in which the array and nil stay
 * grouped as ArrayNullUnionType. It then attaches an immutable type, an intersection of this union
 * with readonly, and publishes everything through a volatile flag once annotations load.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrStringArrayOrNull {

    private static volatile boolean typeInitializing;

    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "",

                SqlModule.module,

                7,
                false,
                0L
        );
    }

    private StringOrStringArrayOrNull() {}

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
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                t.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                t.setOriginalMemberTypes(originalMemberTypes);
                Module mod = SqlModule.module;
                // This inner get() returns at once through the re-entrant branch, since
                // typeInitializing is already true and this thread holds the lock, so the
                // intersection refers to this same union object instead of recursing.
                Type[] constituents = new Type[]{
                        get(),
                        PredefinedTypes.TYPE_READONLY
                };
                // The intersection uses the result of InitSqlArrayType.get() cast to
                // IntersectableReferenceType; if that cast throws ClassCastException, the finally
                // block still releases the lock.
                t.setImmutableType(new BIntersectionType("", mod, constituents, (IntersectableReferenceType) InitSqlArrayType.get(), 7, true));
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
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ballerina.sql._1.constants.array_types.StringArrayType.type;
        types[2] = PredefinedTypes.TYPE_NULL;

    }

    static void createOriginalMembers(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = ArrayNullUnionType.get();
    }
}
