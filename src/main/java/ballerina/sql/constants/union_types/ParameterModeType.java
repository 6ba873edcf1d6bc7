/*
 * Lazily completes the named union ParameterMode, whose three members are single-value finite
 * types for the INOUT, OUT and IN constants, in that order. get() builds both member lists under
 * the global type-initialization lock, loads annotations, then sets the ready flag. createMembers
 * and createOriginalMembers each construct their own finite-type objects, so the two lists hold
 * separate but matching instances.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.IN;
import ballerina.sql._1.identifiers.constants.INOUT;
import ballerina.sql._1.identifiers.constants.OUT;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ParameterModeType {
    
    private ParameterModeType() {
        
    }
    
    /**
     * Unlike the anonymous unions in this package, this union carries the name ParameterMode.
     */
    public static final BUnionType type = new BUnionType("ParameterMode", SqlModule.module, 6, false, 8589934625L);
    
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
                Type[] memberTypes = new Type[3];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[3];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                // Annotations load before initialized becomes true, so the fast path only ever
                // returns a union whose annotations are in place.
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
        // Each finite type gets its own one-element set holding only that constant's value, and
        // LinkedHashSet keeps insertion order.
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(INOUT.value);
        // The slot order INOUT, OUT, IN is the member order the union reports.
        memberTypes[0] = new BFiniteType("$anonType$INOUT$_0", "INOUT", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(OUT.value);
        memberTypes[1] = new BFiniteType("$anonType$OUT$_0", "OUT", valueSpace1, 6);
        Set valueSpace2 = new LinkedHashSet<Object>();
        valueSpace2.add(IN.value);
        memberTypes[2] = new BFiniteType("$anonType$IN$_0", "IN", valueSpace2, 6);
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(INOUT.value);
        // These objects are built anew rather than reused from createMembers, so each list owns
        // its own finite-type instances.
        originalMemberTypes[0] = new BFiniteType("$anonType$INOUT$_0", "INOUT", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(OUT.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$OUT$_0", "OUT", valueSpace1, 6);
        Set valueSpace2 = new LinkedHashSet<Object>();
        valueSpace2.add(IN.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$IN$_0", "IN", valueSpace2, 6);
    }
}
