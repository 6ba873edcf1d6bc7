/*
 * Holds one shared array type whose element is the union from CivilOrNullType.get(), attached by
 * the static block right after the field is created.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.CivilOrNullType;

import io.ballerina.runtime.internal.types.BArrayType;

public class CivilOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            CivilOrNullType.get(),
            1,
            false);
    }

    private CivilOrNullArrayType() {
    }

}
