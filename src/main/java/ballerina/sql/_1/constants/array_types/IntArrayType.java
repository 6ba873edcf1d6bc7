/*
 * Holds one shared array type of ints, naming int in the constructor and again as the element type
 * that the static block sets.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class IntArrayType {

    public static BArrayType type = new BArrayType(PredefinedTypes.TYPE_INT,
        -1,
        false,
        6);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_INT,
            1,
            true);
    }

    private IntArrayType() {
    }

}
