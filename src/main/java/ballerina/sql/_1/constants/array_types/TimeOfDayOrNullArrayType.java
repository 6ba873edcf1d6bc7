/*
 * Holds one shared array type, built at class load, whose element type TimeOfDayOrNullType is set
 * in the static block after construction.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql.constants.union_types.TimeOfDayOrNullType;

import io.ballerina.runtime.internal.types.BArrayType;

public class TimeOfDayOrNullArrayType {

    public static BArrayType type = new BArrayType(7,
        -1,
        false,
        true);

    static {
        type.setElementType(
            TimeOfDayOrNullType.get(),
            1,
            false);
    }

    private TimeOfDayOrNullArrayType() {
    }

}
