/*
 * Builds a shared union whose flattened members are boolean, int and null. Its original member
 * list keeps two entries: boolean and the union returned by IntegerUnionType.get(). get() does
 * this once under the runtime's global type lock and marks the type ready only after both lists
 * are installed.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for (boolean|int|null).
 */

public class BooleanIntNullUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private BooleanIntNullUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 7, false, 32L);
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                BUnionType unionType = type;
                
                // The flattened list has three slots and the original list has two. Each create
                // method must fill exactly as many entries as its array holds.
                Type[] members = new Type[3];
                createMembers(members);
                unionType.setMemberTypes(members);
                
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);
                
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = PredefinedTypes.TYPE_BOOLEAN;
        members[1] = PredefinedTypes.TYPE_INT;
        members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_BOOLEAN;
        // Calls IntegerUnionType.get() while this thread still holds the reentrant global lock. If
        // that call leads back here, the initializing check returns this partly built type.
        originalMembers[1] = ballerina.sql.constants.union_types.IntegerUnionType.get();
    }
    
}
