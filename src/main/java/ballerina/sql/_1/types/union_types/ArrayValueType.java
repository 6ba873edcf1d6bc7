/*
 * Holds a single union type whose six members are the nullable-element array types for string,
 * int, boolean, float, decimal and byte-array values, and fills that union in lazily. The union
 * object exists from class load, but get() is what attaches its members, under a global lock. It
 * then hands loadAnnotations to the type initializer, which marks the union finished. Callers
 * should go through get() rather than reading the field directly.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql._1.constants.array_types.BooleanOrNullArrayType;
import ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType;
import ballerina.sql._1.constants.array_types.FloatOrNullArrayType;
import ballerina.sql._1.constants.array_types.DecimalOrNullArrayType;
import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ArrayValueType {
    /**
     * Set only by loadAnnotations; once true, get() returns without locking.
     */
    private static volatile boolean initialized;
    /**
     * True while a build is in progress, so a re-entrant get() on the lock-holding thread returns
     * the partial union instead of rebuilding it.
     */
    private static volatile boolean initializing;

    /**
     * Created without its member types set; reading it before get() has run yields the union with
     * no members attached.
     */
    public final static BUnionType type = new BUnionType(
        "ArrayValueType", SqlModule.module, 6, false,0L
    );

    private ArrayValueType() {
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
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Both arrays are sized 6 to match the six writes in the create methods; adding a
                // member means raising both sizes.
                type.setMemberTypes(createMemberTypes(new Type[6]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[6]));
                TypeInitializer.loadTypeAnnotations(ArrayValueType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = StringOrNullArrayType.type;
        memberTypes[1] = IntOrNullArrayType.type;
        memberTypes[2] = BooleanOrNullArrayType.type;
        memberTypes[3] = FloatOrNullArrayType.type;
        memberTypes[4] = DecimalOrNullArrayType.type;
        memberTypes[5] = ByteArrayOrNullArrayType.type;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = StringOrNullArrayType.type;
        originalMemberTypes[1] = IntOrNullArrayType.type;
        originalMemberTypes[2] = BooleanOrNullArrayType.type;
        originalMemberTypes[3] = FloatOrNullArrayType.type;
        originalMemberTypes[4] = DecimalOrNullArrayType.type;
        originalMemberTypes[5] = ByteArrayOrNullArrayType.type;
        return originalMemberTypes;
    }
}
