/*
 * Holds one shared array type of strings, passing false as the third constructor argument where
 * ReadonlyStringArrayType passes true; the static block sets string elements.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class StringArrayType {

    public static BArrayType type = new BArrayType(PredefinedTypes.TYPE_STRING,
        -1,
        false,
        6);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_STRING,
            1,
            true);
    }

    private StringArrayType() {
    }

}
