/*
 * Holds a union of IntOrNullArrayType.type and FloatOrNullArrayType.type, in that order, completed
 * the first time get() runs. get() takes the runtime's global type lock and sets the flattened and
 * original member lists before marking the union ready. Both lists here match the ones
 * ArrayPairUnionType sets.
 */
package ballerina.sql.constants.union_types;

import ballerina.sql.constants.modules.SqlModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * This class will hold type definition for a union of two array types.
 */

public class ArrayPairAltUnionType {
    
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    private ArrayPairAltUnionType() {
    }
    
    /**
     * Created eagerly with no members. Code that reads this field directly instead of calling
     * get() may see it before setMemberTypes has run.
     */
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
            // Checked again under the lock, because another thread may have finished setup while
            // this one waited at lock().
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
            // Unlocks even if a setup step throws. In that case initialized stays false, so the
            // next caller repeats the whole setup.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static void createMembers(Type[] members) {
        members[0] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
        members[1] = ballerina.sql._1.constants.array_types.FloatOrNullArrayType.type;
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = ballerina.sql._1.constants.array_types.IntOrNullArrayType.type;
        originalMembers[1] = ballerina.sql._1.constants.array_types.FloatOrNullArrayType.type;
    }
    
}
