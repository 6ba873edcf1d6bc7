/*
 * Builds an anonymous union of the four XML node types: element, comment, processing instruction
 * and text. The Value and Parameter unions use it as the constraint of their XML member. get()
 * fills its two member lists once, under the global type lock, and then publishes the union
 * through a volatile flag. Both lists reference only predefined runtime types, so filling them
 * calls no other type class's get().
 */
package ballerina.sql.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class XmlNodeUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unlike the other unions here, it is created with no module. It exists without members from
     * class load until get() runs.
     */
    public static final BUnionType xmlNodeType = new BUnionType("",null,6,false,0L);
    private XmlNodeUnionType () {}

    public static BUnionType get() {
        if (initialized) {
            return xmlNodeType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return xmlNodeType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = xmlNodeType;
                Type[] memberTypes = new Type[4];
                createMembers(memberTypes);
                unionValue.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createOriginalMembers(originalMemberTypes);
                unionValue.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return xmlNodeType;
    }
    /**
     * The flat and declared lists hold the same four predefined types in the same order.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_ELEMENT;
        memberTypes[1] = PredefinedTypes.TYPE_COMMENT;
        memberTypes[2] = PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        memberTypes[3] = PredefinedTypes.TYPE_TEXT;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[0] = PredefinedTypes.TYPE_ELEMENT;
        originalMemberTypes[1] = PredefinedTypes.TYPE_COMMENT;
        originalMemberTypes[2] = PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        originalMemberTypes[3] = PredefinedTypes.TYPE_TEXT;
    }

}
