/*
 * Builds the union of the array types (string?)[] and (Utc?)[], the value type of
 * TimestampArrayValue, when first needed. get() uses double-checked initialization. It tries a
 * volatile fast path first, then a same-thread re-entry check, then a locked build that sets both
 * member lists, loads annotations and sets initialized.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types, (string?)[] and (Utc?)[]:
 * the value of TimestampArrayValue.
 */

public class TimestampArrayUnion {
    
    /**
     * initialized goes true only at the end of a build and is never reset. After the first
     * completed build, the unlocked check at the top of get() is enough.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private TimestampArrayUnion() {
    }
    
    public static final BUnionType type = new BUnionType("", SqlModule.module, 6, false, 0L);
    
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

                BUnionType unionType = type;
                
                Type[] members = new Type[2];
                createMembers(members);
                unionType.setMemberTypes(members);
                
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                unionType.setOriginalMemberTypes(originalMembers);
                
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        // Both array members come from static type fields, and both member lists put the string
        // array first.
        members[0] = ballerina.sql._1.constants.array_types.StringOrNullArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.UtcOrNullArrayType.type;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.StringOrNullArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.UtcOrNullArrayType.type;
    }
    
}
