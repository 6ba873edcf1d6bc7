/*
 * Holds one shared array type with anydata elements; the static block attaches that element type
 * right after the field is built, when the class loads.
 */
package ballerina.sql._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class AnydataArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            PredefinedTypes.TYPE_ANYDATA,
            1,
            false);
    }

    private AnydataArrayType() {
    }

}
