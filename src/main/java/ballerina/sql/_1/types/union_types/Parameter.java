/*
 * Assembles the union that describes what may be passed as an SQL parameter: plain values,
 * temporal and array values, typed values, nil, and the in-out, out and cursor-out parameter
 * objects. get() builds it once under the global type-initializing lock and then hands
 * loadAnnotations to the type initializer, which applies annotation data and marks the union done.
 * Its member list and its original member list differ in shape. The original list has four
 * entries, starting with the Value type reference, while the member list spells out 22 concrete
 * types before the same three parameter objects.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql._1.constants.array_types.ByteArrayType;
import ballerina.sql._1.constants.array_types.CivilArrayType;
import ballerina.sql._1.constants.array_types.TimeOfDayArrayType;
import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql._1.constants.array_types.BooleanOrNullArrayType;
import ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType;
import ballerina.sql._1.constants.array_types.FloatOrNullArrayType;
import ballerina.sql._1.constants.array_types.DecimalOrNullArrayType;
import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.OutParameter;
import ballerina.sql._1.constants.type_ref_types.TypedValue;
import ballerina.sql.constants.union_types.XmlNodeUnionType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.object_types.CursorOutParameter;
import ballerina.sql._1.types.object_types.InOutParameter;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.time._2.constants.type_ref_types.Civil;
import ballerina.time._2.constants.type_ref_types.Date;
import ballerina.time._2.constants.type_ref_types.TimeOfDay;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Parameter {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public final static BUnionType type = new BUnionType(
        "Parameter", SqlModule.module, 1, false,1L
    );

    private Parameter() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The two arrays have different lengths, 25 and 4, and each must match the number
                // of slots its create method writes; a mismatch throws
                // ArrayIndexOutOfBoundsException or leaves null members.
                type.setMemberTypes(createMemberTypes(new Type[25]));
                type.setOriginalMemberTypes(createOriginalMemberTypes(new Type[4]));
                TypeInitializer.loadTypeAnnotations(Parameter::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = PredefinedTypes.TYPE_STRING;
        memberTypes[1] = PredefinedTypes.TYPE_INT;
        memberTypes[2] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[3] = PredefinedTypes.TYPE_FLOAT;
        memberTypes[4] = PredefinedTypes.TYPE_DECIMAL;
        memberTypes[5] = ByteArrayType.type;
        // The xml member is an xml type whose constraint is XmlNodeUnionType, obtained through its
        // get().
        memberTypes[6] = new BXmlType(XmlNodeUnionType.get(),false);
        // The record member at slot 7 is fetched through its get(), so its setup may run while
        // this build holds the lock.
        memberTypes[7] = $anonType$query$Client$_0.get();
        memberTypes[8] = Utc.get();
        memberTypes[9] = Civil.get();
        memberTypes[10] = Date.get();
        memberTypes[11] = TimeOfDay.get();
        memberTypes[12] = CivilArrayType.type;
        memberTypes[13] = TimeOfDayArrayType.type;
        // Slots 14 to 19 are the same nullable-element array types that make up ArrayValueType, in
        // the same order.
        memberTypes[14] = StringOrNullArrayType.type;
        memberTypes[15] = IntOrNullArrayType.type;
        memberTypes[16] = BooleanOrNullArrayType.type;
        memberTypes[17] = FloatOrNullArrayType.type;
        memberTypes[18] = DecimalOrNullArrayType.type;
        memberTypes[19] = ByteArrayOrNullArrayType.type;
        memberTypes[20] = TypedValue.get();
        // Nil is itself a member, so a nil argument matches this union directly.
        memberTypes[21] = PredefinedTypes.TYPE_NULL;
        memberTypes[22] = InOutParameter.get();
        memberTypes[23] = OutParameter.get();
        memberTypes[24] = CursorOutParameter.get();
        return memberTypes;
    }

    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        // Value is named by its full package path; slots 1 to 3 come from the same get() calls as
        // member slots 22 to 24.
        originalMemberTypes[0] = ballerina.sql._1.constants.type_ref_types.Value.get();
        originalMemberTypes[1] = InOutParameter.get();
        originalMemberTypes[2] = OutParameter.get();
        originalMemberTypes[3] = CursorOutParameter.get();
        return originalMemberTypes;
    }
}
