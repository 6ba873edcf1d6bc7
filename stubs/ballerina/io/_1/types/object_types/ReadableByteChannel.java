// Stand-in for the host runtime: the io ReadableByteChannel object type (identified by its type id; no values are made here).
package ballerina.io._1.types.object_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public final class ReadableByteChannel {

    private static final BObjectType TYPE;

    static {
        Module module = new Module("ballerina", "io", "1");
        TYPE = new BObjectType("ReadableByteChannel", module, 1L);
        BTypeIdSet ids = new BTypeIdSet();
        ids.add(module, "ReadableByteChannel", true);
        TYPE.setTypeIdSet(ids);
    }

    private ReadableByteChannel() {
    }

    public static Type get() {
        return TYPE;
    }
}
