/*
 * Holds one shared array type whose element is the union from DateNullUnionType.get(), attached
 * once in the static block when the class initializes.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.DateNullUnionType;

import io.ballerina.runtime.internal.types.BArrayType;

public class DateOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            DateNullUnionType.get(),
            1,
            false);
    }

    private DateOrNullArrayType() {
    }

}
