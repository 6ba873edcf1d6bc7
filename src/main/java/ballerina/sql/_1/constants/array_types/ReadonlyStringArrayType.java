package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Holds one shared array type of strings built like StringArrayType, except that it passes true
 * instead of false as the third constructor argument.
 */
public class ReadonlyStringArrayType {

    public static BArrayType type = new BArrayType(PredefinedTypes.TYPE_STRING,
        -1,
        true,
        6);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_STRING,
            1,
            true);
    }

    private ReadonlyStringArrayType() {
    }

}
