/*
 * Holds one shared array type whose element is the union type from ArrayOrNullType.get(), looked
 * up once in the static block when the class initializes.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.ArrayOrNullType;

import io.ballerina.runtime.internal.types.BArrayType;

public class ByteArrayOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            ArrayOrNullType.get(),
            1,
            false);
    }

    private ByteArrayOrNullArrayType() {
    }

}
