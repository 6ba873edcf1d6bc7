/*
 * Lazily binds one shared type reference to the object type produced by
 * $anonType$TypedValue$_1.get(), under the runtime's global type-initializing lock. The object
 * type is fetched only inside the guarded block, after initializing is raised. Annotation data is
 * applied afterwards by loadAnnotations, which also enables the lock-free fast path.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.object_types.$anonType$TypedValue$_1;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Lazily built reference to $anonType$TypedValue$_1; unlike the finite constant refs it uses
 * flags 0 and false.
 */
public class TypedValueTypeRef1 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$TypedValue$_1", SqlModule.module, 0, false);

    private TypedValueTypeRef1 () {}

    public static BTypeReferenceType get() {
        if(initialized) {
            return typeRef;
        }

        // Catches re-entry from $anonType$TypedValue$_1.get() on the lock-holding thread. That
        // caller receives typeRef before setReferredType has run.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!initialized) {
                // Must be set before $anonType$TypedValue$_1.get(), since that call may re-enter
                // this method.
                initializing = true;
                typeRef.setReferredType($anonType$TypedValue$_1.get());
                TypeInitializer.loadTypeAnnotations(TypedValueTypeRef1::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception thrown while building the object type does not
            // leave other type initializers blocked.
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
