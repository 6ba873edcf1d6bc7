package ballerina.sql._1.types.union_types;

import ballerina.sql._1.constants.array_types.UnionArrayType0;
import ballerina.sql._1.constants.array_types.UnionArrayType10;
import ballerina.sql._1.constants.array_types.UnionArrayType11;
import ballerina.sql._1.constants.array_types.UnionArrayType16;
import ballerina.sql._1.constants.array_types.UnionArrayType17;
import ballerina.sql._1.constants.array_types.UnionArrayType9;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Holds the shared union type for array values; members are filled in lazily by get() rather than
 * at class load, so referenced types can be resolved first.
 */
public class ArrayValueType {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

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
        // A get() from the thread that is already filling in members gets the partly built type
        // back instead of blocking, which breaks cycles between types that refer to each other.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock so a thread that waited while another finished
            // initialization does not set the members a second time.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMemberTypes(new Type[6]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[6]));
                // initialized only becomes true once the annotations have been processed in
                // loadAnnotations, so other threads keep taking the lock until then.
                TypeInitializer.loadTypeAnnotations(ArrayValueType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The six slots must match the array size passed in get(); a larger member list needs both
     * sizes raised together.
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = UnionArrayType0.type;
        memberTypes[1] = UnionArrayType9.type;
        memberTypes[2] = UnionArrayType10.type;
        memberTypes[3] = UnionArrayType16.type;
        memberTypes[4] = UnionArrayType17.type;
        memberTypes[5] = UnionArrayType11.type;
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = UnionArrayType0.type;
        originalMemberTypes[1] = UnionArrayType9.type;
        originalMemberTypes[2] = UnionArrayType10.type;
        originalMemberTypes[3] = UnionArrayType16.type;
        originalMemberTypes[4] = UnionArrayType17.type;
        originalMemberTypes[5] = UnionArrayType11.type;
        return originalMemberTypes;
    }
}
