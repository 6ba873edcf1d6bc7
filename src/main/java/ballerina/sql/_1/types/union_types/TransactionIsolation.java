/*
 * Lazily builds the union of four single-value finite types used for transaction isolation levels
 * and keeps it in a static field that exists from class load. get() fills in the members only
 * once: it checks a volatile flag first, then takes the runtime's global type-initializing lock,
 * checks again and builds. The order of steps is flattened members, original members, then
 * annotation loading through loadAnnotations, which alone sets initialized. While the build runs,
 * a nested get() on the same thread returns the incomplete union rather than waiting on itself.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.TRANSACTION_SERIALIZABLE;
import ballerina.sql._1.identifiers.constants.TRANSACTION_REPEATABLE_READ;
import ballerina.sql._1.identifiers.constants.TRANSACTION_READ_UNCOMMITTED;
import ballerina.sql._1.identifiers.constants.TRANSACTION_READ_COMMITTED;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
import static io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations;
import static io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations;

/**
 * Holds the union type TransactionIsolation, whose members are four singleton finite types built
 * from the TRANSACTION_SERIALIZABLE, TRANSACTION_REPEATABLE_READ, TRANSACTION_READ_UNCOMMITTED and
 * TRANSACTION_READ_COMMITTED constants.
 */
public class TransactionIsolation {

    private TransactionIsolation() {
    }

    /**
     * Written only by loadAnnotations; until that callback runs, every get() call goes through the
     * locked path.
     */
    private static volatile boolean initialized;

    /**
     * Set at the start of the build and cleared in loadAnnotations; it is read together with lock
     * ownership, so on its own it never lets a thread skip the lock.
     */
    private static volatile boolean initializing;

    /**
     * Passed as a method reference to loadTypeAnnotations; processAnnotations reads the module's
     * shared annotation map and applies the entries for this union.
     */
    public static void loadAnnotations() {
        processAnnotations($annotation_data.annotationDataMap, transactionIsolationType);
        initialized = true;
        initializing = false;
    }

    /**
     * Created at class load with an empty member list; get() fills in its members, so code that
     * reads this field directly, without calling get(), may see the union before its members are
     * set.
     */
    public static final BUnionType transactionIsolationType = new BUnionType("TransactionIsolation", SqlModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        // Fast path: once initialized is true, no locking happens on later calls.
        if (initialized)                                                                return transactionIsolationType;
        // The lock-ownership check makes this branch apply only to the thread doing the build;
        // other threads that see initializing as true still block on lock() until the build ends.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())      return transactionIsolationType;
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A waiting thread that gets the lock after another thread's build skips straight to
            // the return.
            if (!initialized) {
                initializing = true;
                // Four slots, one per isolation constant; the same size must be given to
                // createOriginalMemberTypes, because both methods write indices 0 to 3.
                transactionIsolationType.setMemberTypes(createMemberTypes(new Type[4]));
                transactionIsolationType.setOriginalMemberTypes(createOriginalMemberTypes(new Type[4]));
                loadTypeAnnotations(TransactionIsolation::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return transactionIsolationType;
    }

    /**
     * Fills slots in a fixed order: SERIALIZABLE at 0, REPEATABLE_READ at 1, READ_UNCOMMITTED at
     * 2, READ_COMMITTED at 3; each slot gets a finite type whose value set holds exactly that
     * constant's value.
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        Set<Object> anonType$TRANSACTION_SERIALIZABLE$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_SERIALIZABLE$_0_values.add(TRANSACTION_SERIALIZABLE.value);
        memberTypes[0] = new BFiniteType("$anonType$TRANSACTION_SERIALIZABLE$_0", "TRANSACTION_SERIALIZABLE", anonType$TRANSACTION_SERIALIZABLE$_0_values, 6);

        Set<Object> anonType$TRANSACTION_REPEATABLE_READ$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_REPEATABLE_READ$_0_values.add(TRANSACTION_REPEATABLE_READ.value);
        memberTypes[1] = new BFiniteType("$anonType$TRANSACTION_REPEATABLE_READ$_0", "TRANSACTION_REPEATABLE_READ", anonType$TRANSACTION_REPEATABLE_READ$_0_values, 6);

        Set<Object> anonType$TRANSACTION_READ_UNCOMMITTED$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_READ_UNCOMMITTED$_0_values.add(TRANSACTION_READ_UNCOMMITTED.value);
        memberTypes[2] = new BFiniteType("$anonType$TRANSACTION_READ_UNCOMMITTED$_0", "TRANSACTION_READ_UNCOMMITTED", anonType$TRANSACTION_READ_UNCOMMITTED$_0_values, 6);

        Set<Object> anonType$TRANSACTION_READ_COMMITTED$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_READ_COMMITTED$_0_values.add(TRANSACTION_READ_COMMITTED.value);
        memberTypes[3] = new BFiniteType("$anonType$TRANSACTION_READ_COMMITTED$_0", "TRANSACTION_READ_COMMITTED", anonType$TRANSACTION_READ_COMMITTED$_0_values, 6);

        return memberTypes;
    }

    /**
     * Builds new finite types with the same names and values as createMemberTypes, so the two
     * arrays are equal in content but share no finite-type objects.
     */
    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        Set<Object> anonType$TRANSACTION_SERIALIZABLE$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_SERIALIZABLE$_0_values.add(TRANSACTION_SERIALIZABLE.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$TRANSACTION_SERIALIZABLE$_0", "TRANSACTION_SERIALIZABLE", anonType$TRANSACTION_SERIALIZABLE$_0_values, 6);

        Set<Object> anonType$TRANSACTION_REPEATABLE_READ$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_REPEATABLE_READ$_0_values.add(TRANSACTION_REPEATABLE_READ.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$TRANSACTION_REPEATABLE_READ$_0", "TRANSACTION_REPEATABLE_READ", anonType$TRANSACTION_REPEATABLE_READ$_0_values, 6);

        Set<Object> anonType$TRANSACTION_READ_UNCOMMITTED$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_READ_UNCOMMITTED$_0_values.add(TRANSACTION_READ_UNCOMMITTED.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$TRANSACTION_READ_UNCOMMITTED$_0", "TRANSACTION_READ_UNCOMMITTED", anonType$TRANSACTION_READ_UNCOMMITTED$_0_values, 6);

        Set<Object> anonType$TRANSACTION_READ_COMMITTED$_0_values = new LinkedHashSet<>();
        anonType$TRANSACTION_READ_COMMITTED$_0_values.add(TRANSACTION_READ_COMMITTED.value);
        originalMemberTypes[3] = new BFiniteType("$anonType$TRANSACTION_READ_COMMITTED$_0", "TRANSACTION_READ_COMMITTED", anonType$TRANSACTION_READ_COMMITTED$_0_values, 6);

        return originalMemberTypes;
    }
}
