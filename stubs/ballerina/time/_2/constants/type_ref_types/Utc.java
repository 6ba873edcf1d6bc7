// Stand-in for the host runtime: the time Utc type, as a read-only list of int|decimal (the tuple shape is not modelled).
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

public final class Utc {

    private static final BTypeReferenceType TYPE;

    static {
        Module module = new Module("ballerina", "time", "2");
        BUnionType member = new BUnionType("", module, 0, false, 0L);
        member.setMemberTypes(new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL});
        // Length -1 makes this an open list, and only the elements are checked, so a frozen list
        // of three ints also passes as Utc in this stub, unlike time's Utc, which is a two-member
        // tuple.
        BArrayType list = new BArrayType(member, -1, false, 0);
        TYPE = new BTypeReferenceType("Utc", module, 0, true);
        TYPE.setReferredType(new BIntersectionType("", module, new Type[]{list, PredefinedTypes.TYPE_READONLY},
                list, 0, true));
    }

    private Utc() {
    }

    public static Type get() {
        return TYPE;
    }
}
