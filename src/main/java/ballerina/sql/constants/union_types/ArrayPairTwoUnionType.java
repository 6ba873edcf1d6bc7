/*
 * Provides the union of StringOrNullArrayType.type and DateOrNullArrayType.type as one shared
 * BUnionType. The object is constructed during class initialisation, and get() installs its
 * members once under the runtime's global type lock. Code that needs the members must therefore go
 * through get() rather than the type field.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types.
 */

public class ArrayPairTwoUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayPairTwoUnionType() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 6, false, 0L);
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Both conditions are needed. initializing alone is also true while a different thread
        // holds the lock, and such a thread must block at lock() rather than receive an unfinished
        // union.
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
                
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Releasing in finally keeps the lock from staying held when a setup step throws.
            // Otherwise every other type setup that uses this same global lock would be blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = ballerina.sql._1.constants.array_types.StringOrNullArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.DateOrNullArrayType.type;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.StringOrNullArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.DateOrNullArrayType.type;
    }
    
}
