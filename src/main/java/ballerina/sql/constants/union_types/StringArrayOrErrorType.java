/*
 * Lazily builds a shared anonymous union of a string array type and the SQL Error type. The first
 * caller takes the global type lock, fills both member arrays, loads annotations and then sets
 * initialized. A thread that finds initialized false, and is not itself in the middle of the
 * build, waits on the lock. It then rechecks initialized, so a finished build is not repeated.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql._1.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringArrayOrErrorType {
    
    private StringArrayOrErrorType() {
        
    }
    
    /**
     * get() returns this same object. Reading the field directly before a get() call has completed
     * gives a union whose member lists are not yet set.
     */
    public static final BUnionType type = new BUnionType("", SqlModule.module, 4, false, 0L);
    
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
                // typeRef aliases the static field, so the setters below change the shared
                // instance in place instead of building a new one.
                BUnionType typeRef = type;
                Type[] memberTypes = new Type[2];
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
    
    /**
     * The flat and declared lists hold the same two types in the same order.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = StringArrayType.type;
        memberTypes[1] = Error.get();
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = StringArrayType.type;
        originalMemberTypes[1] = Error.get();
    }
}
