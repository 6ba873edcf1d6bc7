/*
 * Lazily builds a runtime union type of two single-value finite types, one for the VIEW constant
 * value and one for BASE_TABLE. The first get() call takes the global type-initializing lock, sets
 * the flattened and original member lists, then registers loadAnnotations, which attaches
 * annotations and flips the flags that let later calls return at once.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.BASE_TABLE;
import ballerina.sql._1.identifiers.constants.VIEW;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
import static io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations;
import static io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations;

public class TableType {

    private TableType() {
    }

    /**
     * Becomes true only inside loadAnnotations; volatile so the unlocked fast path in get() sees
     * the update.
     */
    private static volatile boolean initialized;

    /**
     * Marks a build in progress so that a recursive get() on the locking thread does not try to
     * build again.
     */
    private static volatile boolean initializing;

    /**
     * Runs as the last step of initialization; initialized is set after processAnnotations, so a
     * caller that sees true also sees the annotations.
     */
    public static void loadAnnotations() {
        processAnnotations($annotation_data.annotationDataMap, tableType);
        initialized = true;
        initializing = false;
    }

    public static final BUnionType tableType = new BUnionType("TableType", SqlModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized)                                                                return tableType;
        // Returns the partly built union to a re-entrant caller on the same thread.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())      return tableType;
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against a second build when two threads both missed the fast path and queued
            // on the lock.
            if (!initialized) {
                initializing = true;
                // Members are set before annotations are loaded, so the annotation step works on a
                // union that already has its members.
                tableType.setMemberTypes(createMemberTypes(new Type[2]));
                tableType.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                loadTypeAnnotations(TableType::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return tableType;
    }

    /**
     * Member order is VIEW at index 0 and BASE_TABLE at index 1; the caller allocates exactly two
     * slots, so adding a member means enlarging both arrays in get().
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        Set<Object> anonType$VIEW$_0_values = new LinkedHashSet<>();
        anonType$VIEW$_0_values.add(VIEW.value);
        memberTypes[0] = new BFiniteType("$anonType$VIEW$_0", "VIEW", anonType$VIEW$_0_values, 6);

        Set<Object> anonType$BASE_TABLE$_0_values = new LinkedHashSet<>();
        anonType$BASE_TABLE$_0_values.add(BASE_TABLE.value);
        memberTypes[1] = new BFiniteType("$anonType$BASE_TABLE$_0", "BASE_TABLE", anonType$BASE_TABLE$_0_values, 6);

        return memberTypes;
    }

    /**
     * Builds the same two finite types again as separate objects, so changes made to one list do
     * not reach the other.
     */
    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        Set<Object> anonType$VIEW$_0_values = new LinkedHashSet<>();
        anonType$VIEW$_0_values.add(VIEW.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$VIEW$_0", "VIEW", anonType$VIEW$_0_values, 6);

        Set<Object> anonType$BASE_TABLE$_0_values = new LinkedHashSet<>();
        anonType$BASE_TABLE$_0_values.add(BASE_TABLE.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$BASE_TABLE$_0", "BASE_TABLE", anonType$BASE_TABLE$_0_values, 6);

        return originalMemberTypes;
    }
}
