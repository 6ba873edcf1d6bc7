/*
 * Holds one shared array type whose elements are the ExecutionResult type reference, obtained
 * through get() and attached by the static block after construction.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.sql._1.constants.type_ref_types.ExecutionResult;

import io.ballerina.runtime.internal.types.BArrayType;

public class ExecutionResultArrayType {

    public static BArrayType type = new BArrayType(6,
        -1,
        false,
        false);

    static {
        type.setElementType(
            ExecutionResult.get(),
            1,
            false);
    }

    private ExecutionResultArrayType() {
    }

}
