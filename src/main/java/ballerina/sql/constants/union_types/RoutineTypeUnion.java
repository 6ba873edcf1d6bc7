/*
 * Lazily completes the named union RoutineType from two single-value finite types, FUNCTION then
 * PROCEDURE. get() fills the union's flat and original member lists under the runtime's global
 * type-initialization lock and loads annotations. It then sets the ready flag, which later calls
 * read without locking.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.FUNCTION;
import ballerina.sql._1.identifiers.constants.PROCEDURE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class RoutineTypeUnion {
    
    private RoutineTypeUnion() {
        
    }
    
    public static final BUnionType type = new BUnionType("RoutineType", SqlModule.module, 6, false, 8589934625L);
    
    /**
     * Volatile so that a true value written by the building thread is seen by every other thread's
     * unlocked first check.
     */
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
                // The array size must match the number of slots the creator fills: a larger array
                // would leave null members, and a smaller one throws
                // ArrayIndexOutOfBoundsException.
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
    
    static void createMembers(Type[] memberTypes) {
        // One-element set per member: this finite type holds only FUNCTION's value, and the next
        // one holds only PROCEDURE's.
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(FUNCTION.value);
        memberTypes[0] = new BFiniteType("$anonType$FUNCTION$_0", "FUNCTION", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(PROCEDURE.value);
        memberTypes[1] = new BFiniteType("$anonType$PROCEDURE$_0", "PROCEDURE", valueSpace1, 6);
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        // Repeats createMembers with new set and finite-type objects, keeping slot 0 as FUNCTION
        // and slot 1 as PROCEDURE so that both lists line up.
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(FUNCTION.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$FUNCTION$_0", "FUNCTION", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(PROCEDURE.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$PROCEDURE$_0", "PROCEDURE", valueSpace1, 6);
    }
}
