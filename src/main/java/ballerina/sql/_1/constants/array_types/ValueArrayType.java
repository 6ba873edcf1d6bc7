/*
 * Holds one shared array type whose elements are the Value type reference from Value.get(),
 * attached once by the static block when the class loads.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.Value;

import io.ballerina.runtime.internal.types.BArrayType;

public class ValueArrayType {

    public static BArrayType type = new BArrayType(1,
        -1,
        false,
        true);

    static {
        type.setElementType(
            Value.get(),
            1,
            false);
    }

    private ValueArrayType() {
    }

}
