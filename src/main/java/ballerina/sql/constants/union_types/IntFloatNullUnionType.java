/*
 * Builds a shared union whose flattened members are int, float and null. Its original members are
 * int and the union from FloatOrNullType.get(). get() installs both lists once under the runtime's
 * global type lock, then sets a volatile flag so later calls return immediately.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for (int|float|null).
 */

public class IntFloatNullUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private IntFloatNullUnionType() {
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
                
                // There are three flattened slots against two original ones. Each array must match
                // the count its create method writes, or the writes throw or leave null slots.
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
        members[0] = PredefinedTypes.TYPE_INT;
        members[1] = PredefinedTypes.TYPE_FLOAT;
        members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_INT;
        // FloatOrNullType.get() is called while the lock is held. If its setup reaches back into
        // this class on the same thread, the initializing check returns this half-built union
        // instead of blocking.
        originalMembers[1] = ballerina.sql.constants.union_types.FloatOrNullType.get();
    }
    
}
