// Stand-in for the host runtime: the lang.array Type type parameter (any | error).
package ballerina.lang_0046array._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

public final class Type {

    private static final BTypeReferenceType TYPE;

    static {
        Module module = new Module("ballerina", "lang.array", "0");
        BUnionType anyOrError = new BUnionType("", module, 0, false, 0L);
        anyOrError.setMemberTypes(new io.ballerina.runtime.api.types.Type[]{PredefinedTypes.TYPE_ANY,
                PredefinedTypes.TYPE_ERROR});
        TYPE = new BTypeReferenceType("Type", module, 0, false);
        TYPE.setReferredType(anyOrError);
    }

    private Type() {
    }

    public static io.ballerina.runtime.api.types.Type get() {
        return TYPE;
    }
}
