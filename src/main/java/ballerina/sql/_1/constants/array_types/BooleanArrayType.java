/*
 * Holds one shared array type of booleans, naming boolean in the constructor and again as the
 * element type that the static block sets.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class BooleanArrayType {

    public static BArrayType type = new BArrayType(PredefinedTypes.TYPE_BOOLEAN,
        -1,
        false,
        6);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_BOOLEAN,
            1,
            true);
    }

    private BooleanArrayType() {
    }

}
