/*
 * Holds one shared array type with ColumnDefinition type-reference elements; the field is complete
 * only after the static block has set that element type.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.ColumnDefinition;

import io.ballerina.runtime.internal.types.BArrayType;

public class ColumnDefinitionArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            ColumnDefinition.get(),
            1,
            false);
    }

    private ColumnDefinitionArrayType() {
    }

}
