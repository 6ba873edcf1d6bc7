/*
 * Builds the union of five single-value finite types, one per referential action constant:
 * SET_DEFAULT, SET_NULL, CASCADE, RESTRICT and NO_ACTION. A value fits the union by equalling one
 * of those constants' values. The union object exists from class load, and get() sets its members
 * once while holding the global type-initializing lock. loadAnnotations, handed to the type
 * initializer, then applies the module's annotation data and sets initialized, so later calls skip
 * the lock.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.CASCADE;
import ballerina.sql._1.identifiers.constants.NO_ACTION;
import ballerina.sql._1.identifiers.constants.RESTRICT;
import ballerina.sql._1.identifiers.constants.SET_DEFAULT;
import ballerina.sql._1.identifiers.constants.SET_NULL;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ReferentialRule {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * Public and final, but without members until get() has run; code that needs the members
     * should call get().
     */
    public final static BUnionType type = new BUnionType(
        "ReferentialRule", SqlModule.module, 6, false,8589934625L
    );

    private ReferentialRule() {
    }

    /**
     * Only this method sets initialized, so get() keeps taking the locked path until the type
     * initializer has invoked it.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // The lock is released in the finally block even if building a member throws, leaving
        // initialized false so a later call from another thread tries again.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Sized 5 to match the five slots each create method fills.
                type.setMemberTypes(createMemberTypes(new Type[5]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[5]));
                TypeInitializer.loadTypeAnnotations(ReferentialRule::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // Order is SET_DEFAULT, SET_NULL, CASCADE, RESTRICT, NO_ACTION; each finite type pairs an
        // anonymous type name with the constant's name, and its value set has one element.
        Set<Object> setDefaultValues = new LinkedHashSet<>();
        setDefaultValues.add(SET_DEFAULT.value);
        memberTypes[0] = new BFiniteType("$anonType$SET_DEFAULT$_0", "SET_DEFAULT", setDefaultValues, 6);
        Set<Object> setNullValues = new LinkedHashSet<>();
        setNullValues.add(SET_NULL.value);
        memberTypes[1] = new BFiniteType("$anonType$SET_NULL$_0", "SET_NULL", setNullValues, 6);
        Set<Object> cascadeValues = new LinkedHashSet<>();
        cascadeValues.add(CASCADE.value);
        memberTypes[2] = new BFiniteType("$anonType$CASCADE$_0", "CASCADE", cascadeValues, 6);
        Set<Object> restrictValues = new LinkedHashSet<>();
        restrictValues.add(RESTRICT.value);
        memberTypes[3] = new BFiniteType("$anonType$RESTRICT$_0", "RESTRICT", restrictValues, 6);
        Set<Object> noActionValues = new LinkedHashSet<>();
        noActionValues.add(NO_ACTION.value);
        memberTypes[4] = new BFiniteType("$anonType$NO_ACTION$_0", "NO_ACTION", noActionValues, 6);
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        // Repeats createMemberTypes with fresh sets and finite types, in the same order.
        Set<Object> setDefaultValues = new LinkedHashSet<>();
        setDefaultValues.add(SET_DEFAULT.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$SET_DEFAULT$_0", "SET_DEFAULT", setDefaultValues, 6);
        Set<Object> setNullValues = new LinkedHashSet<>();
        setNullValues.add(SET_NULL.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$SET_NULL$_0", "SET_NULL", setNullValues, 6);
        Set<Object> cascadeValues = new LinkedHashSet<>();
        cascadeValues.add(CASCADE.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$CASCADE$_0", "CASCADE", cascadeValues, 6);
        Set<Object> restrictValues = new LinkedHashSet<>();
        restrictValues.add(RESTRICT.value);
        originalMemberTypes[3] = new BFiniteType("$anonType$RESTRICT$_0", "RESTRICT", restrictValues, 6);
        Set<Object> noActionValues = new LinkedHashSet<>();
        noActionValues.add(NO_ACTION.value);
        originalMemberTypes[4] = new BFiniteType("$anonType$NO_ACTION$_0", "NO_ACTION", noActionValues, 6);
        return originalMemberTypes;
    }
}
