/*
 * Holds one shared array type whose element is the union from StringOrNullType.get(), fetched once
 * and attached by the static block during class initialization.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.internal.types.BArrayType;

public class StringOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            StringOrNullType.get(),
            1,
            true);
    }

    private StringOrNullArrayType() {
    }

}
