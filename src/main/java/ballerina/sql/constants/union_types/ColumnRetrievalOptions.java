/*
 * Builds the named union ColumnRetrievalOptions, whose three members are singleton finite types,
 * one for each of the COLUMNS_WITH_CONSTRAINTS, COLUMNS_ONLY and NO_COLUMNS constant values. The
 * union object exists from class load, and get() fills its members under the global
 * type-initialization lock. It then loads annotations and sets the volatile ready flag. It carries
 * a type name, and its member and original-member lists are built by identical code.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.strings.ColumnsOnly;
import ballerina.sql._1.identifiers.constants.COLUMNS_WITH_CONSTRAINTS;
import ballerina.sql._1.identifiers.constants.NO_COLUMNS;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ColumnRetrievalOptions {

    private static volatile boolean typeInitializing;

    private static volatile boolean typeInitialized;

    public static final BUnionType type;

    static {
        type = new BUnionType(
                "ColumnRetrievalOptions",

                SqlModule.module,

                6,
                false,
                8589934625L
        );
    }

    private ColumnRetrievalOptions() {}

    public static BUnionType get() {
        if (typeInitialized) {
            return type;
        }
        // A re-entrant call while the members are being created gets the partially initialized type.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                BUnionType t = type;
                typeInitializing = true;
                // The (int) casts on 3 and on the indices below change nothing; the arrays still
                // have three slots.
                Type[] memberTypes = new Type[(int) 3];
                createMembers(memberTypes);
                t.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[(int) 3];
                createOriginalMembers(originalMemberTypes);
                t.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each block makes a one-element set, so each finite type accepts only the single constant
     * value it was given. The two strings passed alongside follow the $anonType$NAME$_0 and NAME
     * pattern, where NAME is the constant's name.
     */
    static void createMembers(Type[] types) {
        {
            Set<Object> values = new LinkedHashSet<>();
            values.add(COLUMNS_WITH_CONSTRAINTS.value);
            types[(int) 0] = new BFiniteType("$anonType$COLUMNS_WITH_CONSTRAINTS$_0", "COLUMNS_WITH_CONSTRAINTS", values, 6);
        }
        {
            Set<Object> values = new LinkedHashSet<>();
            // COLUMNS_ONLY takes its value from the strings constants package, while the other two
            // take theirs from the identifiers constants package.
            values.add(ColumnsOnly.value);
            types[(int) 1] = new BFiniteType("$anonType$COLUMNS_ONLY$_0", "COLUMNS_ONLY", values, 6);
        }
        {
            Set<Object> values = new LinkedHashSet<>();
            values.add(NO_COLUMNS.value);
            types[(int) 2] = new BFiniteType("$anonType$NO_COLUMNS$_0", "NO_COLUMNS", values, 6);
        }
    }

    /**
     * Builds new finite-type objects rather than reusing the ones from createMembers, so the two
     * lists hold equal but distinct members.
     */
    static void createOriginalMembers(Type[] types) {
        {
            Set<Object> values = new LinkedHashSet<>();
            values.add(COLUMNS_WITH_CONSTRAINTS.value);
            types[(int) 0] = new BFiniteType("$anonType$COLUMNS_WITH_CONSTRAINTS$_0", "COLUMNS_WITH_CONSTRAINTS", values, 6);
        }
        {
            Set<Object> values = new LinkedHashSet<>();
            values.add(ColumnsOnly.value);
            types[(int) 1] = new BFiniteType("$anonType$COLUMNS_ONLY$_0", "COLUMNS_ONLY", values, 6);
        }
        {
            Set<Object> values = new LinkedHashSet<>();
            values.add(NO_COLUMNS.value);
            types[(int) 2] = new BFiniteType("$anonType$NO_COLUMNS$_0", "NO_COLUMNS", values, 6);
        }
    }
}
