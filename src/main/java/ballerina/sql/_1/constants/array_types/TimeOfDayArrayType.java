/*
 * Holds one shared array type whose element type comes from TimeOfDay.get() in the time module's
 * constants, attached once while the class initializes.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.time._2.constants.type_ref_types.TimeOfDay;

import io.ballerina.runtime.internal.types.BArrayType;

public class TimeOfDayArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            TimeOfDay.get(),
            1,
            false);
    }

    private TimeOfDayArrayType() {
    }

}
