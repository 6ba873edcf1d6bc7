package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.UnionTypeElement59;

import io.ballerina.runtime.internal.types.BArrayType;

public class UnionArrayType59 {

    /**
     * Same shape as the other union array holders; only the referenced element union type differs.
     */
    public static BArrayType type = new BArrayType(7,
        (int) -1L,
        false,
        true);

    static {
        type.setElementType(
            UnionTypeElement59.get(),
            1,
            false);
    }

    private UnionArrayType59() {
    }

}
