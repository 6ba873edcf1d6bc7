/*
 * Lazily builds a runtime union type whose two members are single-value finite types holding the
 * FUNCTION and PROCEDURE constant values. The union object exists as soon as the class loads, but
 * its member lists are filled in only by the first get() call, under the runtime's global
 * type-initializing lock. After the members are set, get() hands loadAnnotations to
 * loadTypeAnnotations, and only loadAnnotations marks the type as initialized.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.FUNCTION;
import ballerina.sql._1.identifiers.constants.PROCEDURE;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
import static io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations;
import static io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations;

public class RoutineType {

    private RoutineType() {
    }

    /**
     * Set only by loadAnnotations; volatile so get() can read it without taking the lock and skip
     * the build once it is true.
     */
    private static volatile boolean initialized;

    /**
     * True from the start of the build in get() until loadAnnotations runs, so a nested get() on
     * the thread holding the lock can tell that the build is in progress.
     */
    private static volatile boolean initializing;

    /**
     * The flags are cleared here rather than in get(), so the type counts as initialized only
     * after its annotations have been processed.
     */
    public static void loadAnnotations() {
        processAnnotations($annotation_data.annotationDataMap, routineType);
        initialized = true;
        initializing = false;
    }

    public static final BUnionType routineType = new BUnionType("RoutineType", SqlModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized)                                                                return routineType;
        // A thread that already holds the lock and is mid-build gets the incomplete union back
        // instead of starting the build again.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())      return routineType;
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                routineType.setMemberTypes(createMemberTypes(new Type[2]));
                routineType.setOriginalMemberTypes(createOriginalMemberTypes(new Type[2]));
                loadTypeAnnotations(RoutineType::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return routineType;
    }

    /**
     * Each call allocates new finite types and new one-element value sets, so the member array and
     * the original-member array hold distinct objects; the array passed in needs room for indices
     * 0 and 1.
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        Set<Object> anonType$FUNCTION$_0_values = new LinkedHashSet<>();
        anonType$FUNCTION$_0_values.add(FUNCTION.value);
        memberTypes[0] = new BFiniteType("$anonType$FUNCTION$_0", "FUNCTION", anonType$FUNCTION$_0_values, 6);

        Set<Object> anonType$PROCEDURE$_0_values = new LinkedHashSet<>();
        anonType$PROCEDURE$_0_values.add(PROCEDURE.value);
        memberTypes[1] = new BFiniteType("$anonType$PROCEDURE$_0", "PROCEDURE", anonType$PROCEDURE$_0_values, 6);

        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        Set<Object> anonType$FUNCTION$_0_values = new LinkedHashSet<>();
        anonType$FUNCTION$_0_values.add(FUNCTION.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$FUNCTION$_0", "FUNCTION", anonType$FUNCTION$_0_values, 6);

        Set<Object> anonType$PROCEDURE$_0_values = new LinkedHashSet<>();
        anonType$PROCEDURE$_0_values.add(PROCEDURE.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$PROCEDURE$_0", "PROCEDURE", anonType$PROCEDURE$_0_values, 6);

        return originalMemberTypes;
    }
}
