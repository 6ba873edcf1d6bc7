// Stand-in for the host runtime: the time TimeOfDay type, as an open record of anydata fields (its declared fields are not modelled).
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public final class TimeOfDay {

    private static final BTypeReferenceType TYPE;

    static {
        Module module = new Module("ballerina", "time", "2");
        BRecordType record = new BRecordType("TimeOfDay", "TimeOfDay", module, 0L, false, 0);
        record.restFieldType = PredefinedTypes.TYPE_ANYDATA;
        TYPE = new BTypeReferenceType("TimeOfDay", module, 0, false);
        TYPE.setReferredType(record);
    }

    private TimeOfDay() {
    }

    public static Type get() {
        return TYPE;
    }
}
