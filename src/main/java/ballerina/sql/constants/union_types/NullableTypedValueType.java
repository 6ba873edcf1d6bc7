/*
 * Defines the nullable form of the SQL TypedValue type, a union of TypedValue and nil, built on
 * the first call to get() and reused afterwards. One instance is made at class load, and its
 * members are filled in place under the global type lock. Annotations are then loaded before the
 * initialized flag is published. ValueUnionType lists this union among its original members, and
 * its two members appear in that class's flat list as entries 20 and 21.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.TypedValue;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NullableTypedValueType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BUnionType nullableTypedValueType = new BUnionType("",SqlModule.module,1,false,0L);
    private NullableTypedValueType () {}

    public static BUnionType get() {
        if (initialized) {
            return nullableTypedValueType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return nullableTypedValueType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock because another thread may have finished the
            // build while this one waited.
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = nullableTypedValueType;
                Type[] memberTypes = new Type[2];
                createMembers(memberTypes);
                unionValue.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[2];
                createOriginalMembers(originalMemberTypes);
                unionValue.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return nullableTypedValueType;
    }
    /**
     * TypedValue sits at index 0 and nil at index 1, the same order that ValueUnionType uses for
     * its flat entries 20 and 21.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = TypedValue.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = TypedValue.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}
