/*
 * Holds one shared array type of decimals, passing decimal to the constructor and setting it again
 * as the element type in the static block.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class DecimalArrayType {

    public static BArrayType type = new BArrayType(PredefinedTypes.TYPE_DECIMAL,
        -1,
        false,
        6);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_DECIMAL,
            1,
            true);
    }

    private DecimalArrayType() {
    }

}
