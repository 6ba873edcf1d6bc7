/*
 * Holds one shared array type whose elements are the ParameterizedQuery type reference, obtained
 * through get() and attached by the static block after the field is built.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.ParameterizedQuery;

import io.ballerina.runtime.internal.types.BArrayType;

public class ParameterizedQueryArrayType {

    public static BArrayType type = new BArrayType(0,
        -1,
        false,
        false);

    static {
        type.setElementType(
            ParameterizedQuery.get(),
            1,
            false);
    }

    private ParameterizedQueryArrayType() {
    }

}
