/*
 * Holds one shared array type whose elements are the ParameterDefinition type reference, obtained
 * through get() and attached by the static block after construction.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.ParameterDefinition;

import io.ballerina.runtime.internal.types.BArrayType;

public class ParameterDefinitionArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            ParameterDefinition.get(),
            1,
            false);
    }

    private ParameterDefinitionArrayType() {
    }

}
