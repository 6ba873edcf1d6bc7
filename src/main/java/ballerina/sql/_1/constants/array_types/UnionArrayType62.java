package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.UnionTypeElement62;

import io.ballerina.runtime.internal.types.BArrayType;

public class UnionArrayType62 {

    /**
     * Unlike union holders 53, 56 and 59, this element type is set with the final flag true.
     */
    public static BArrayType type = new BArrayType(7,
        (int) -1L,
        false,
        true);

    static {
        type.setElementType(
            UnionTypeElement62.get(),
            1,
            true);
    }

    private UnionArrayType62() {
    }

}
