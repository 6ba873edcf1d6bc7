/*
 * Holds one shared array type whose elements are the Type type reference from the lang.array
 * module, attached once by the static block.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.lang_0046array._0.constants.type_ref_types.Type;

import io.ballerina.runtime.internal.types.BArrayType;

public class TypeArrayType {

    public static BArrayType type = new BArrayType(1,
        -1,
        false,
        true);

    static {
        type.setElementType(
            Type.get(),
            1,
            false);
    }

    private TypeArrayType() {
    }

}
