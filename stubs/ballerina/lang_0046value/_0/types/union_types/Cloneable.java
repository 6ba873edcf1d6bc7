// Stand-in for the host runtime: the lang.value Cloneable type (readonly | xml | Cloneable[] | map<Cloneable>).
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

public final class Cloneable {

    private static final BUnionType TYPE = new BUnionType("Cloneable",
            new Module("ballerina", "lang.value", "0"), 0, false, 0L);

    static {
        // Lacks the table<map<Cloneable>> member the library's Cloneable has.
        TYPE.setMemberTypes(new Type[]{PredefinedTypes.TYPE_READONLY, PredefinedTypes.TYPE_XML,
                new BArrayType(TYPE, -1, false, 0), new BMapType(TYPE, false)});
    }

    private Cloneable() {
    }

    public static Type get() {
        return TYPE;
    }
}
