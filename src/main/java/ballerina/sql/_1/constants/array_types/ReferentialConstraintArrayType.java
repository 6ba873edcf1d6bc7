/*
 * Holds one shared array type whose elements are the ReferentialConstraint type reference,
 * obtained through get() and attached by the static block after the field is constructed.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.ReferentialConstraint;

import io.ballerina.runtime.internal.types.BArrayType;

public class ReferentialConstraintArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            ReferentialConstraint.get(),
            1,
            false);
    }

    private ReferentialConstraintArrayType() {
    }

}
