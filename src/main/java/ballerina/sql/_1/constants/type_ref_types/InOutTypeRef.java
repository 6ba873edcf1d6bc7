/*
 * Supplies a single, lazily completed type reference whose referred type is a finite type
 * admitting only INOUT.value. The first get() takes the runtime's global type-initializing lock,
 * attaches the finite type and registers loadAnnotations with TypeInitializer. Once
 * loadAnnotations has applied the module's annotation data and set the flag, later calls return at
 * once.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.constants.INOUT;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds one lazily built type reference whose referred type is a finite type containing only
 * INOUT.value; every caller gets the same instance.
 */
public class InOutTypeRef {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    // 6 is the type flags mask (anydata, pure type)
    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$INOUT$_0", SqlModule.module, 6, true);

    private InOutTypeRef () {}

    /**
     * Three exits, all returning the same static reference: already initialized, re-entered on the
     * building thread, or after the locked build.
     */
    public static BTypeReferenceType get() {
        if(initialized) {
            return typeRef;
        }

        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                initializing = true;
                Set set = new LinkedHashSet<>();
                set.add(INOUT.value);
                // Uses the same flag value 6 as the reference created at class load, so the
                // reference and its referred type carry matching flags.
                typeRef.setReferredType(new BFiniteType("$anonType$INOUT$_0", "INOUT", set, 6));
                TypeInitializer.loadTypeAnnotations(InOutTypeRef::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception from building or registering still frees the
            // lock for other threads and then passes out of get().
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return  typeRef;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, typeRef);
        initialized = true;
        initializing = false;
    }
}
