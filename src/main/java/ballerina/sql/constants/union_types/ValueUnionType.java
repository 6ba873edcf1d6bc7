/*
 * Builds the SQL Value union: string, int, boolean, float and decimal; byte arrays; XML; an
 * anonymous record type; time types; arrays of time values and of nullable scalars; TypedValue;
 * and nil. It keeps two views of these members. The declared list has eleven entries and refers to
 * some members through other named types. The flat list has 22 entries and spells those references
 * out. get() builds both once under the global type lock, setting the flat list first, and returns
 * the same named instance to every caller. ParameterUnionType repeats this flat list as its first
 * 22 members.
 */
package ballerina.sql.constants.union_types;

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
import ballerina.sql._1.constants.type_ref_types.ArrayValueType;
import ballerina.sql._1.constants.type_ref_types.DateTimeType;
import ballerina.sql._1.constants.type_ref_types.TypedValue;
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

public class ValueUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created without members when the class loads. get() later fills it in place, so callers that
     * took it during a re-entrant build see the complete type once the build ends.
     */
    public static final BUnionType valueType = new BUnionType("Value",SqlModule.module,1,false,1L);
    private ValueUnionType () {}

    public static BUnionType get() {
        if (initialized) {
            return valueType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return valueType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = valueType;
                // 22 flat entries against 11 declared ones: indexes 0 to 7 match one for one, and
                // the remaining 14 flat entries stand in place of the last three declared members.
                Type[] memberTypes = new Type[(int)22];
                createMembers(memberTypes);
                unionValue.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[(int)11];
                createOriginalMembers(originalMemberTypes);
                unionValue.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return valueType;
    }
    static void createMembers(Type[] memberTypes) {
        memberTypes[(int)0] = PredefinedTypes.TYPE_STRING;
        memberTypes[(int)1] = PredefinedTypes.TYPE_INT;
        memberTypes[(int)2] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[(int)3] = PredefinedTypes.TYPE_FLOAT;
        memberTypes[(int)4] = PredefinedTypes.TYPE_DECIMAL;
        memberTypes[(int)5] = ByteArrayType.type;
        // One BXmlType around the XML node union is made here and another in
        // createOriginalMembers. Calling XmlNodeUnionType.get() may run that class's build on this
        // thread while the lock is held.
        memberTypes[(int)6] = new BXmlType(XmlNodeUnionType.get(),false);
        memberTypes[(int)7] = $anonType$query$Client$_0.get();
        memberTypes[(int)8] = Utc.get();
        memberTypes[(int)9] = Civil.get();
        memberTypes[(int)10] = Date.get();
        memberTypes[(int)11] = TimeOfDay.get();
        memberTypes[(int)12] = CivilArrayType.type;
        memberTypes[(int)13] = TimeOfDayArrayType.type;
        memberTypes[(int)14] = StringOrNullArrayType.type;
        memberTypes[(int)15] = IntOrNullArrayType.type;
        memberTypes[(int)16] = BooleanOrNullArrayType.type;
        memberTypes[(int)17] = FloatOrNullArrayType.type;
        memberTypes[(int)18] = DecimalOrNullArrayType.type;
        memberTypes[(int)19] = ByteArrayOrNullArrayType.type;
        // These last two entries, TypedValue and then nil, are exactly the members of
        // NullableTypedValueType, the final declared member.
        memberTypes[(int)20] = TypedValue.get();
        memberTypes[(int)21] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        originalMemberTypes[(int)0] = PredefinedTypes.TYPE_STRING;
        originalMemberTypes[(int)1] = PredefinedTypes.TYPE_INT;
        originalMemberTypes[(int)2] = PredefinedTypes.TYPE_BOOLEAN;
        originalMemberTypes[(int)3] = PredefinedTypes.TYPE_FLOAT;
        originalMemberTypes[(int)4] = PredefinedTypes.TYPE_DECIMAL;
        originalMemberTypes[(int)5] = ByteArrayType.type;
        originalMemberTypes[(int)6] = new BXmlType(XmlNodeUnionType.get(),false);
        originalMemberTypes[(int)7] = $anonType$query$Client$_0.get();
        // From here the declared list uses three type references in place of flat entries 8 to 21.
        originalMemberTypes[(int)8] = DateTimeType.get();
        originalMemberTypes[(int)9] = ArrayValueType.get();
        originalMemberTypes[(int)10] = NullableTypedValueType.get();
    }

}
