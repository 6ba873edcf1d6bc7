/*
 * Holds one shared array type whose element type comes from Civil.get() in the time module's
 * constants, set once while the class initializes.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.time._2.constants.type_ref_types.Civil;

import io.ballerina.runtime.internal.types.BArrayType;

public class CivilArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            Civil.get(),
            1,
            false);
    }

    private CivilArrayType() {
    }

}
