/*
 * Holds one shared array type whose element is a typedesc type wrapping the record type from
 * $anonType$query$Client$_0.get(); that BTypedescType is created once, in the static block.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class TypedescArrayType {

    public static BArrayType type = new BArrayType(0,
        -1,
        false,
        false);

    static {
        type.setElementType(
            new BTypedescType($anonType$query$Client$_0.get()),
            1,
            true);
    }

    private TypedescArrayType() {
    }

}
