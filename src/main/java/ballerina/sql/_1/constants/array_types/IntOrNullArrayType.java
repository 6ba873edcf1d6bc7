/*
 * Holds one shared array type whose element is the union from IntegerUnionType.get(), fetched once
 * and attached by the static block during class initialization.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.IntegerUnionType;

import io.ballerina.runtime.internal.types.BArrayType;

public class IntOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            IntegerUnionType.get(),
            1,
            true);
    }

    private IntOrNullArrayType() {
    }

}
