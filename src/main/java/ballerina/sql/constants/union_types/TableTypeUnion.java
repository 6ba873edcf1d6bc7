/*
 * Lazily completes the named union TableType from two single-value finite types, VIEW then
 * BASE_TABLE. get() follows a check, lock, re-check sequence on the runtime's global
 * type-initialization lock. It sets both member lists on the shared union, loads annotations, and
 * marks the union ready.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.BASE_TABLE;
import ballerina.sql._1.identifiers.constants.VIEW;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class TableTypeUnion {
    
    private TableTypeUnion() {
        
    }
    
    /**
     * Public and final, so every caller shares this one union object, and get() changes it in
     * place rather than creating a new one.
     */
    public static final BUnionType type = new BUnionType("TableType", SqlModule.module, 6, false, 8589934625L);
    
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
                // Two slots, which createMembers fills in VIEW, BASE_TABLE order.
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                // Flipped last, after annotations load. A thread that read false earlier and then
                // waited on the lock finds true on the re-check and returns without rebuilding.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    static void createMembers(Type[] memberTypes) {
        // Each member's value space is a fresh set holding only that constant's value, so VIEW's
        // finite type admits VIEW.value and nothing else.
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(VIEW.value);
        memberTypes[0] = new BFiniteType("$anonType$VIEW$_0", "VIEW", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(BASE_TABLE.value);
        memberTypes[1] = new BFiniteType("$anonType$BASE_TABLE$_0", "BASE_TABLE", valueSpace1, 6);
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(VIEW.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$VIEW$_0", "VIEW", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(BASE_TABLE.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$BASE_TABLE$_0", "BASE_TABLE", valueSpace1, 6);
    }
}
