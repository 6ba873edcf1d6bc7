/*
 * Holds one shared array type of bytes; ByteArrayArrayType reads this field as its element, so
 * this class must finish setting it up during initialization.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class ByteArrayType {

    public static BArrayType type = new BArrayType(PredefinedTypes.TYPE_BYTE,
        -1,
        false,
        6);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_BYTE,
            1,
            true);
    }

    private ByteArrayType() {
    }

}
