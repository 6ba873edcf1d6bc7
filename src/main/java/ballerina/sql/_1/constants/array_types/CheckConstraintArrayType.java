/*
 * Holds one shared array type whose elements are the CheckConstraint type reference, fetched
 * through get() and attached by the static block after the field is constructed.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.CheckConstraint;

import io.ballerina.runtime.internal.types.BArrayType;

public class CheckConstraintArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            CheckConstraint.get(),
            1,
            false);
    }

    private CheckConstraintArrayType() {
    }

}
