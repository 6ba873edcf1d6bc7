/*
 * Provides a union of the Date type-reference type and null, built lazily by get() under the
 * runtime's global type lock. StringDateNullUnionType uses it as its second original member. This
 * setup can therefore run nested inside that one while the same thread holds the lock.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for (Date|null).
 */

public class DateNullUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private DateNullUnionType() {
    }
    
    /**
     * The union is created with no members when the class initialises. Only get() ensures its
     * members have been set.
     */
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
                
                Type[] members = new Type[2];
                createMembers(members);
                unionType.setMemberTypes(members);
                
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);
                
                // Called before initialized becomes true, so no thread on the lock-free path is
                // handed the union before this call returns.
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
        // Date.get() runs while the global lock is held. Any re-entry into this class from there
        // is caught by the initializing check.
        members[0] = ballerina.time._2.constants.type_ref_types.Date.get();
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.time._2.constants.type_ref_types.Date.get();
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }
    
}
