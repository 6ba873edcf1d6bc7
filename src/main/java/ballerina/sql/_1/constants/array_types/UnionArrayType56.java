package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.UnionTypeElement56;

import io.ballerina.runtime.internal.types.BArrayType;

public class UnionArrayType56 {

    /**
     * This holder depends on the union element holder being loadable before its own static
     * initialiser completes.
     */
    public static BArrayType type = new BArrayType(7,
        (int) -1L,
        false,
        true);

    static {
        type.setElementType(
            UnionTypeElement56.get(),
            1,
            false);
    }

    private UnionArrayType56() {
    }

}
