/*
 * Defines the union of three single-value finite types for the INOUT, OUT and IN constants, so a
 * value fits it by being equal to one of those constants' values. get() attaches the members once
 * under the global type-initializing lock and registers loadAnnotations with the type initializer.
 * Only when that callback runs does initialized become true and the lock-free fast path open. The
 * member and original member lists are built separately but identically.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.IN;
import ballerina.sql._1.identifiers.constants.INOUT;
import ballerina.sql._1.identifiers.constants.OUT;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ParameterMode {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public final static BUnionType type = new BUnionType(
        "ParameterMode", SqlModule.module, 6, false,8589934625L
    );

    private ParameterMode() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // initializing is checked together with lock ownership so that only the building thread
        // takes this shortcut; other threads wait at lock() below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // initializing is cleared only by loadAnnotations, at the same time as initialized
                // is set.
                initializing = true;
                type.setMemberTypes(createMemberTypes(new Type[3]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[3]));
                TypeInitializer.loadTypeAnnotations(ParameterMode::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // Members go in the order INOUT, OUT, IN; each wraps its constant's value in its own
        // one-element LinkedHashSet.
        Set<Object> inoutValues = new LinkedHashSet<>();
        inoutValues.add(INOUT.value);
        memberTypes[0] = new BFiniteType("$anonType$INOUT$_0", "INOUT", inoutValues, 6);
        Set<Object> outValues = new LinkedHashSet<>();
        outValues.add(OUT.value);
        memberTypes[1] = new BFiniteType("$anonType$OUT$_0", "OUT", outValues, 6);
        Set<Object> inValues = new LinkedHashSet<>();
        inValues.add(IN.value);
        memberTypes[2] = new BFiniteType("$anonType$IN$_0", "IN", inValues, 6);
        return memberTypes;
    }

    /**
     * Builds new finite-type objects rather than reusing those from createMemberTypes, so the two
     * lists share no member objects.
     */
    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        Set<Object> inoutValues = new LinkedHashSet<>();
        inoutValues.add(INOUT.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$INOUT$_0", "INOUT", inoutValues, 6);
        Set<Object> outValues = new LinkedHashSet<>();
        outValues.add(OUT.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$OUT$_0", "OUT", outValues, 6);
        Set<Object> inValues = new LinkedHashSet<>();
        inValues.add(IN.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$IN$_0", "IN", inValues, 6);
        return originalMemberTypes;
    }
}
