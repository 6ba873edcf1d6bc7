/*
 * Holds one shared array type whose elements are ByteArrayType.type; reading that field makes the
 * JVM initialize ByteArrayType first, so its element type is already set.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

public class ByteArrayArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        true);

    static {
        type.setElementType(
            ByteArrayType.type,
            2,
            false);
    }

    private ByteArrayArrayType() {
    }

}
