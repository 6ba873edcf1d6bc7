/*
 * Lazily completes a union whose flat member list is string, int and nil, while its original
 * member list keeps two entries: string and the union returned by IntegerUnionType.get(). Both
 * lists are set on the shared union under the global type-initialization lock, before annotations
 * load and the ready flag is set.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableStringOrIntType {
    
    private NullableStringOrIntType() {
        
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 7, false, 32L);
    
    private static volatile boolean initialized = false;
    
    private static volatile boolean initializing = false;
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call from the same thread during initialization gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = type;
                // There are three flat slots here against two original slots below. The flat list
                // names int and nil as separate entries, while the original list has a single
                // IntegerUnionType entry after string.
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = PredefinedTypes.TYPE_INT;
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_STRING;
        // This call is evaluated inside this union's build, while the current thread holds the
        // global lock.
        originalMemberTypes[1] = IntegerUnionType.get();
    }
}
