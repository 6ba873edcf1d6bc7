/*
 * Defines a union of the time module's Utc, Civil, Date and TimeOfDay types plus arrays of Civil
 * and of TimeOfDay, built lazily by get() under the shared type-initializing lock. The four time
 * types are fetched through their own get() calls while the lock is held, so any pending setup of
 * those types runs nested inside this build. The two array types are read from static fields. The
 * member list and the original member list are filled from the same six sources in the same order.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql._1.constants.array_types.CivilArrayType;
import ballerina.sql._1.constants.array_types.TimeOfDayArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.time._2.constants.type_ref_types.Civil;
import ballerina.time._2.constants.type_ref_types.Date;
import ballerina.time._2.constants.type_ref_types.TimeOfDay;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class DateTimeType {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public final static BUnionType type = new BUnionType(
        "DateTimeType", SqlModule.module, 6, false,0L
    );

    private DateTimeType() {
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
        // Lets a nested call on the building thread, such as one reached through a member type's
        // setup, return the partial union rather than re-entering the build and recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMemberTypes(new Type[6]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[6]));
                TypeInitializer.loadTypeAnnotations(DateTimeType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        // Each time type is obtained through its get(), which may run that type's own setup at
        // this point.
        memberTypes[0] = Utc.get();
        memberTypes[1] = Civil.get();
        memberTypes[2] = Date.get();
        memberTypes[3] = TimeOfDay.get();
        memberTypes[4] = CivilArrayType.type;
        memberTypes[5] = TimeOfDayArrayType.type;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = Utc.get();
        originalMemberTypes[1] = Civil.get();
        originalMemberTypes[2] = Date.get();
        originalMemberTypes[3] = TimeOfDay.get();
        originalMemberTypes[4] = CivilArrayType.type;
        originalMemberTypes[5] = TimeOfDayArrayType.type;
        return originalMemberTypes;
    }
}
