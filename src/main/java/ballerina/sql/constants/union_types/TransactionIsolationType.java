/*
 * Builds the TransactionIsolation type: a named union of four singleton finite types, one per
 * isolation level, each holding exactly one string taken from a constant class. get() creates the
 * member arrays only once, under the global type-initializing lock, and publishes the result
 * through a volatile flag so later readers skip the lock. The flat and declared member lists are
 * built the same way and in the same order, serializable first and read committed last. They come
 * from separate objects, so the two arrays share no BFiniteType instance.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.strings.TransactionReadCommitted;
import ballerina.sql.constants.strings.TransactionReadUncommitted;
import ballerina.sql.constants.strings.TransactionRepeatableRead;
import ballerina.sql.constants.strings.TransactionSerializable;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class TransactionIsolationType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Named TransactionIsolation, unlike the anonymous unions beside it; its member arrays stay
     * unset until the first get() completes.
     */
    public static final BUnionType transactionIsolationType = new BUnionType("TransactionIsolation",SqlModule.module,6,false,(long)8589934625l);
    private TransactionIsolationType () {}

    public static BUnionType get() {
        if (initialized) {
            return transactionIsolationType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return transactionIsolationType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = transactionIsolationType;
                // Four entries each time, one finite type per isolation level constant.
                Type[] memberTypes = new Type[(int)4];
                createMembers(memberTypes);
                unionValue.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[(int)4];
                createOriginalMembers(originalMemberTypes);
                unionValue.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return transactionIsolationType;
    }
    static void createMembers(Type[] memberTypes) {
        // A LinkedHashSet keeps insertion order. With one element per set, each finite type's
        // value space is exactly one constant string, so only that string matches the member.
        Set<Object> valueSpaceOfminus0 = new LinkedHashSet<>();
        valueSpaceOfminus0.add(TransactionSerializable.value);
        // Two names are given, an anonymous type name and the constant's own name, and the
        // trailing 6 is passed unchanged to all four members.
        memberTypes[(int)0] = new BFiniteType("$anonType$TRANSACTION_SERIALIZABLE$_0",
                                                           "TRANSACTION_SERIALIZABLE",
                                                           valueSpaceOfminus0,
                                                           6);
        // Each level gets its own set, so no two members share a value space.
        Set<Object> valueSpaceOfminus1 = new LinkedHashSet<>();
        valueSpaceOfminus1.add(TransactionRepeatableRead.value);
        memberTypes[(int)1] = new BFiniteType("$anonType$TRANSACTION_REPEATABLE_READ$_0",
                                                           "TRANSACTION_REPEATABLE_READ",
                                                           valueSpaceOfminus1,
                                                           6);
        Set<Object> valueSpaceOfminus2 = new LinkedHashSet<>();
        valueSpaceOfminus2.add(TransactionReadUncommitted.value);
        memberTypes[(int)2] = new BFiniteType("$anonType$TRANSACTION_READ_UNCOMMITTED$_0",
                                                           "TRANSACTION_READ_UNCOMMITTED",
                                                           valueSpaceOfminus2,
                                                           6);
        Set<Object> valueSpaceOfminus3 = new LinkedHashSet<>();
        valueSpaceOfminus3.add(TransactionReadCommitted.value);
        memberTypes[(int)3] = new BFiniteType("$anonType$TRANSACTION_READ_COMMITTED$_0",
                                                           "TRANSACTION_READ_COMMITTED",
                                                           valueSpaceOfminus3,
                                                           6);
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        // Builds the same four finite types again instead of reusing the objects from
        // createMembers. Names, values and order match that method, so a change to one method
        // needs the same change here.
        Set<Object> valueSpaceOfminus0 = new LinkedHashSet<>();
        valueSpaceOfminus0.add(TransactionSerializable.value);
        originalMemberTypes[(int)0] = new BFiniteType("$anonType$TRANSACTION_SERIALIZABLE$_0",
                                                           "TRANSACTION_SERIALIZABLE",
                                                           valueSpaceOfminus0,
                                                           6);
        Set<Object> valueSpaceOfminus1 = new LinkedHashSet<>();
        valueSpaceOfminus1.add(TransactionRepeatableRead.value);
        originalMemberTypes[(int)1] = new BFiniteType("$anonType$TRANSACTION_REPEATABLE_READ$_0",
                                                           "TRANSACTION_REPEATABLE_READ",
                                                           valueSpaceOfminus1,
                                                           6);
        Set<Object> valueSpaceOfminus2 = new LinkedHashSet<>();
        valueSpaceOfminus2.add(TransactionReadUncommitted.value);
        originalMemberTypes[(int)2] = new BFiniteType("$anonType$TRANSACTION_READ_UNCOMMITTED$_0",
                                                           "TRANSACTION_READ_UNCOMMITTED",
                                                           valueSpaceOfminus2,
                                                           6);
        Set<Object> valueSpaceOfminus3 = new LinkedHashSet<>();
        valueSpaceOfminus3.add(TransactionReadCommitted.value);
        originalMemberTypes[(int)3] = new BFiniteType("$anonType$TRANSACTION_READ_COMMITTED$_0",
                                                           "TRANSACTION_READ_COMMITTED",
                                                           valueSpaceOfminus3,
                                                           6);
    }

}
