/*
 * Holds one shared array type whose element is the union from UtcOrNullType.get(), fetched once
 * and attached by the static block during class initialization.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.UtcOrNullType;

import io.ballerina.runtime.internal.types.BArrayType;

public class UtcOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            UtcOrNullType.get(),
            1,
            true);
    }

    private UtcOrNullArrayType() {
    }

}
