/*
 * Holds one shared array type whose element is the union type returned by BooleanOrNullType.get(),
 * fetched once in the static block during class initialization.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.BooleanOrNullType;

import io.ballerina.runtime.internal.types.BArrayType;

public class BooleanOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            BooleanOrNullType.get(),
            1,
            true);
    }

    private BooleanOrNullArrayType() {
    }

}
