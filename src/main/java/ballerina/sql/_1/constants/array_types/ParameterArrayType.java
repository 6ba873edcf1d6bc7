/*
 * Holds one shared array type whose elements are the Parameter type reference from
 * Parameter.get(), attached once by the static block when the class loads.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.Parameter;

import io.ballerina.runtime.internal.types.BArrayType;

public class ParameterArrayType {

    public static BArrayType type = new BArrayType(1,
        -1,
        false,
        true);

    static {
        type.setElementType(
            Parameter.get(),
            1,
            false);
    }

    private ParameterArrayType() {
    }

}
