/*
 * Lazily builds the DatabaseError reference, whose referred type is a new BIntersectionType, under
 * TypeInitializer's global lock. get() resolves the Error reference and the anonymous
 * DatabaseError error type, passes DatabaseErrorIntersectionType as the effective type, and
 * registers loadAnnotations, which alone sets initialized.
 */
package ballerina.sql._1.constants.type_ref_types;

import ballerina.sql.constants.error_types.DatabaseErrorIntersectionType;
import ballerina.sql._1.types.error_types.$anonType$DatabaseError$_0;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Reference type DatabaseError, whose referred type is the intersection of Error and
 * $anonType$DatabaseError$_0.
 */
public class DatabaseError {

    private DatabaseError() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    private static BTypeReferenceType referenceType = new BTypeReferenceType("DatabaseError",
            SqlModule.module, 4, true);

    public static BTypeReferenceType get() {
        // Resolving the member types runs other get() methods under the same reentrant lock, so a
        // call back into this method from this thread returns the reference before its referred
        // type is set.
        if (initialized || (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())) {
            return referenceType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return referenceType;
            }
            initializing = true;
            // The Error here is the reference class in this package, not the error type itself.
            referenceType.setReferredType(new BIntersectionType("DatabaseError",
                    SqlModule.module, new Type[]{Error.get(), $anonType$DatabaseError$_0.get()}, DatabaseErrorIntersectionType.get(), 4, true));
            TypeInitializer.loadTypeAnnotations(DatabaseError::loadAnnotations);
            return referenceType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, referenceType);
        initialized = true;
        initializing = false;
    }
}
