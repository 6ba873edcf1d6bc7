/*
 * Holds one shared array type whose elements are the ReadableByteChannel object type from the io
 * module, attached once by the static block during class initialization.
 */
package ballerina.sql._1.constants.array_types;

import ballerina.io._1.types.object_types.ReadableByteChannel;

import io.ballerina.runtime.internal.types.BArrayType;

public class ReadableByteChannelArrayType {

    public static BArrayType type = new BArrayType(0,
        -1,
        false,
        true);

    static {
        type.setElementType(
            ReadableByteChannel.get(),
            1,
            false);
    }

    private ReadableByteChannelArrayType() {
    }

}
