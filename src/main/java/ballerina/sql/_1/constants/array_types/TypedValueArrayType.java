/*
 * Holds one shared array type whose elements are the object type returned by
 * $anonType$TypedValue$_1.get(), attached once by the static block after construction.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.types.object_types.$anonType$TypedValue$_1;

import io.ballerina.runtime.internal.types.BArrayType;

public class TypedValueArrayType {

    public static BArrayType type = new BArrayType(0,
        -1,
        false,
        false);

    static {
        type.setElementType(
            $anonType$TypedValue$_1.get(),
            1,
            false);
    }

    private TypedValueArrayType() {
    }

}
