/*
 * Builds the union of three single-value finite types, one each for the COLUMNS_WITH_CONSTRAINTS,
 * COLUMNS_ONLY and NO_COLUMNS constants, so a value fits it by equalling one of those three
 * constants' values. get() fills the members once under the global type-initializing lock, with a
 * second check of initialized after locking. It then passes loadAnnotations to the type
 * initializer, which applies the module's annotation data to the union and marks it finished. The
 * two create methods build equal but separate finite-type objects for the member list and the
 * original member list.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.COLUMNS_ONLY;
import ballerina.sql._1.identifiers.constants.COLUMNS_WITH_CONSTRAINTS;
import ballerina.sql._1.identifiers.constants.NO_COLUMNS;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ColumnRetrievalOptions {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public final static BUnionType type = new BUnionType(
        "ColumnRetrievalOptions", SqlModule.module, 6, false,8589934625L
    );

    private ColumnRetrievalOptions() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * A thread that already holds the lock and is mid-build gets the half-built union back; any
     * other thread blocks on the lock and rechecks initialized once it gets in.
     */
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // initialized is rechecked here because another thread may have finished the build
            // while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMemberTypes(new Type[3]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[3]));
                TypeInitializer.loadTypeAnnotations(ColumnRetrievalOptions::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // Each member is a finite type over a one-element LinkedHashSet holding the constant's
        // value; the array order is COLUMNS_WITH_CONSTRAINTS, COLUMNS_ONLY, NO_COLUMNS.
        Set<Object> columnsWithConstraintsValues = new LinkedHashSet<>();
        columnsWithConstraintsValues.add(COLUMNS_WITH_CONSTRAINTS.value);
        memberTypes[0] = new BFiniteType("$anonType$COLUMNS_WITH_CONSTRAINTS$_0", "COLUMNS_WITH_CONSTRAINTS", columnsWithConstraintsValues, 6);
        Set<Object> columnsOnlyValues = new LinkedHashSet<>();
        columnsOnlyValues.add(COLUMNS_ONLY.value);
        memberTypes[1] = new BFiniteType("$anonType$COLUMNS_ONLY$_0", "COLUMNS_ONLY", columnsOnlyValues, 6);
        Set<Object> noColumnsValues = new LinkedHashSet<>();
        noColumnsValues.add(NO_COLUMNS.value);
        memberTypes[2] = new BFiniteType("$anonType$NO_COLUMNS$_0", "NO_COLUMNS", noColumnsValues, 6);
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        Set<Object> columnsWithConstraintsValues = new LinkedHashSet<>();
        columnsWithConstraintsValues.add(COLUMNS_WITH_CONSTRAINTS.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$COLUMNS_WITH_CONSTRAINTS$_0", "COLUMNS_WITH_CONSTRAINTS", columnsWithConstraintsValues, 6);
        Set<Object> columnsOnlyValues = new LinkedHashSet<>();
        columnsOnlyValues.add(COLUMNS_ONLY.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$COLUMNS_ONLY$_0", "COLUMNS_ONLY", columnsOnlyValues, 6);
        Set<Object> noColumnsValues = new LinkedHashSet<>();
        noColumnsValues.add(NO_COLUMNS.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$NO_COLUMNS$_0", "NO_COLUMNS", noColumnsValues, 6);
        return originalMemberTypes;
    }
}
