/*
 * Lazily completes the named union ReferentialRule, made of five single-value finite types for
 * SET_DEFAULT, SET_NULL, CASCADE, RESTRICT and NO_ACTION, in that order. get() guards the build
 * with the runtime's global type-initialization lock and a double check of the ready flag. It sets
 * the members and original members, loads annotations, and only then raises the flag. The two
 * creator methods build matching lists independently, each with fresh finite-type objects.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.CASCADE;
import ballerina.sql._1.identifiers.constants.NO_ACTION;
import ballerina.sql._1.identifiers.constants.RESTRICT;
import ballerina.sql._1.identifiers.constants.SET_DEFAULT;
import ballerina.sql._1.identifiers.constants.SET_NULL;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReferentialRuleType {
    
    private ReferentialRuleType() {
        
    }
    
    /**
     * Exists from class load with no members, so anything reading this field directly sees members
     * only after some get() call completes.
     */
    public static final BUnionType type = new BUnionType("ReferentialRule", SqlModule.module, 6, false, 8589934625L);
    
    private static volatile boolean initialized = false;
    
    /**
     * True only while a build is running. Together with the lock-holder check, it lets the
     * building thread's own nested calls through without waiting or rebuilding.
     */
    private static volatile boolean initializing = false;
    
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call from the same thread during initialization gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // A caller that can use neither early return blocks here until any build in progress on
        // another thread ends.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType typeRef = type;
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
            // Released even if a step throws. Then initialized stays false and initializing stays
            // true, so the next thread to take the lock runs the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    static void createMembers(Type[] memberTypes) {
        // There is one fresh one-element set per member, so each finite type admits exactly its
        // constant's value: five sets for five slots.
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(SET_DEFAULT.value);
        memberTypes[0] = new BFiniteType("$anonType$SET_DEFAULT$_0", "SET_DEFAULT", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(SET_NULL.value);
        memberTypes[1] = new BFiniteType("$anonType$SET_NULL$_0", "SET_NULL", valueSpace1, 6);
        Set valueSpace2 = new LinkedHashSet<Object>();
        valueSpace2.add(CASCADE.value);
        memberTypes[2] = new BFiniteType("$anonType$CASCADE$_0", "CASCADE", valueSpace2, 6);
        Set valueSpace3 = new LinkedHashSet<Object>();
        valueSpace3.add(RESTRICT.value);
        memberTypes[3] = new BFiniteType("$anonType$RESTRICT$_0", "RESTRICT", valueSpace3, 6);
        Set valueSpace4 = new LinkedHashSet<Object>();
        valueSpace4.add(NO_ACTION.value);
        memberTypes[4] = new BFiniteType("$anonType$NO_ACTION$_0", "NO_ACTION", valueSpace4, 6);
    }
    
    static void createOriginalMembers(Type[] originalMemberTypes) {
        // Must list the same constants in the same order as createMembers, because the union is
        // given both lists and nothing here checks one against the other.
        Set valueSpace = new LinkedHashSet<Object>();
        valueSpace.add(SET_DEFAULT.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$SET_DEFAULT$_0", "SET_DEFAULT", valueSpace, 6);
        Set valueSpace1 = new LinkedHashSet<Object>();
        valueSpace1.add(SET_NULL.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$SET_NULL$_0", "SET_NULL", valueSpace1, 6);
        Set valueSpace2 = new LinkedHashSet<Object>();
        valueSpace2.add(CASCADE.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$CASCADE$_0", "CASCADE", valueSpace2, 6);
        Set valueSpace3 = new LinkedHashSet<Object>();
        valueSpace3.add(RESTRICT.value);
        originalMemberTypes[3] = new BFiniteType("$anonType$RESTRICT$_0", "RESTRICT", valueSpace3, 6);
        Set valueSpace4 = new LinkedHashSet<Object>();
        valueSpace4.add(NO_ACTION.value);
        originalMemberTypes[4] = new BFiniteType("$anonType$NO_ACTION$_0", "NO_ACTION", valueSpace4, 6);
    }
}
