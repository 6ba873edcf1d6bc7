/*
 * Lazily completes an anonymous union of four single-value finite types for the transaction
 * isolation constants plus nil, so a value of this type is one of those four constants or nil. The
 * flat and original member lists match in content and order: SERIALIZABLE, REPEATABLE_READ,
 * READ_UNCOMMITTED, READ_COMMITTED, then nil. get() sets both lists under the runtime's global
 * type-initialization lock, loads annotations, and only then raises the ready flag.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.TRANSACTION_READ_COMMITTED;
import ballerina.sql._1.identifiers.constants.TRANSACTION_READ_UNCOMMITTED;
import ballerina.sql._1.identifiers.constants.TRANSACTION_REPEATABLE_READ;
import ballerina.sql._1.identifiers.constants.TRANSACTION_SERIALIZABLE;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class TransactionIsolationType2 {
    
    private TransactionIsolationType2() {
        
    }
    
    /**
     * Anonymous, with an empty name, and created without members, which get() supplies.
     */
    public static final BUnionType type = new BUnionType("", SqlModule.module, 7, false, 32L);
    
    private static volatile boolean initialized = false;
    
    private static volatile boolean initializing = false;
    
    /**
     * Returns the same object on every call. The first call from any thread pays for the build,
     * and later calls only read the volatile flag.
     */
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
                // Five slots: four finite types, then nil. createMembers writes every index, so no
                // slot stays null.
                Type[] memberTypes = new Type[5];
                createMembers(memberTypes);
                typeRef.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[5];
                createOriginalMembers(originalMemberTypes);
                typeRef.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlocks on both normal and exceptional exit. After an exception, initialized is
            // still false, so the next caller that takes the lock retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    static void createMembers(Type[] memberTypes) {
        Set valueSpace = new LinkedHashSet<Object>();
        // Each isolation member wraps a new one-element set containing just its constant's value.
        valueSpace.add(TRANSACTION_SERIALIZABLE.value);
        memberTypes[0] = new BFiniteType("$anonType$TRANSACTION_SERIALIZABLE$_0", "TRANSACTION_SERIALIZABLE", valueSpace
        , 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(TRANSACTION_REPEATABLE_READ.value);
        memberTypes[1] = new BFiniteType("$anonType$TRANSACTION_REPEATABLE_READ$_0", 
        "TRANSACTION_REPEATABLE_READ", valueSpace1, 6);
        Set valueSpace2 = new LinkedHashSet<Object>();
        valueSpace2.add(TRANSACTION_READ_UNCOMMITTED.value);
        memberTypes[2] = new BFiniteType("$anonType$TRANSACTION_READ_UNCOMMITTED$_0", 
        "TRANSACTION_READ_UNCOMMITTED", valueSpace2, 6);
        Set valueSpace3 = new LinkedHashSet<Object>();
        valueSpace3.add(TRANSACTION_READ_COMMITTED.value);
        memberTypes[3] = new BFiniteType("$anonType$TRANSACTION_READ_COMMITTED$_0", "TRANSACTION_READ_COMMITTED", valueSpace3
        , 6);
        // Nil comes from the shared predefined type rather than a new object, so it is the same
        // instance in both lists.
        memberTypes[4] = PredefinedTypes.TYPE_NULL;
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(TRANSACTION_SERIALIZABLE.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$TRANSACTION_SERIALIZABLE$_0", "TRANSACTION_SERIALIZABLE", valueSpace
        , 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(TRANSACTION_REPEATABLE_READ.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$TRANSACTION_REPEATABLE_READ$_0", 
        "TRANSACTION_REPEATABLE_READ", valueSpace1, 6);
        Set valueSpace2 = new LinkedHashSet<Object>();
        valueSpace2.add(TRANSACTION_READ_UNCOMMITTED.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$TRANSACTION_READ_UNCOMMITTED$_0", 
        "TRANSACTION_READ_UNCOMMITTED", valueSpace2, 6);
        Set valueSpace3 = new LinkedHashSet<Object>();
        valueSpace3.add(TRANSACTION_READ_COMMITTED.value);
        originalMemberTypes[3] = new BFiniteType("$anonType$TRANSACTION_READ_COMMITTED$_0", "TRANSACTION_READ_COMMITTED"
        , valueSpace3, 6);
        // Last slot in the original list too, matching the flat list so that both report nil at
        // index 4.
        originalMemberTypes[4] = PredefinedTypes.TYPE_NULL;
    }
}
