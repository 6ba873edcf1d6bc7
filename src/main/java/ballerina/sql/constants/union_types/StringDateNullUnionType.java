/*
 * Assembles a shared union whose flattened members are string, the Date type and null. It keeps
 * string and the DateNullUnionType union as its two original members. get() sets both lists once
 * under the runtime's global type lock, and DateNullUnionType.get() and Date.get() run inside that
 * locked setup.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for (string|Date|null).
 */

public class StringDateNullUnionType {
    
    /**
     * Set only under the lock. initializing is true from the start of setup until after
     * initialized is set, and it stays true if setup throws.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private StringDateNullUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 7, false, 0L);
    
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
        members[0] = PredefinedTypes.TYPE_STRING;
        members[1] = ballerina.time._2.constants.type_ref_types.Date.get();
        members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_STRING;
        // Nested setup: DateNullUnionType.get() may take the same lock again, which this thread
        // already holds. It returns its union for the second slot of the original list.
        originalMembers[1] = ballerina.sql.constants.union_types.DateNullUnionType.get();
    }
    
}
