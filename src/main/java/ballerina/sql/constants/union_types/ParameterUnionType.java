/*
 * Builds the SQL Parameter union: every kind of plain value plus InOutParameter, OutParameter and
 * CursorOutParameter. The declared form holds four members, Value and the three parameter object
 * types. The flat form holds 25, because the 22 value kinds are listed one by one ahead of the
 * three parameter types. get() fills both arrays once under the global type lock and hands the
 * same named instance to all callers. A get() call on another type made during the build may come
 * back into this class on the same thread, which then receives the unfinished union.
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
import ballerina.sql._1.constants.type_ref_types.OutParameter;
import ballerina.sql._1.constants.type_ref_types.TypedValue;
import ballerina.sql._1.constants.type_ref_types.Value;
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

public class ParameterUnionType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Unlike the anonymous unions beside it, this one carries the name Parameter; it is created
     * without members at class load and filled in only by get().
     */
    public static final BUnionType parameterType = new BUnionType("Parameter",SqlModule.module,1,false,1L);
    private ParameterUnionType () {}

    public static BUnionType get() {
        if (initialized) {
            return parameterType;
        }
        // re-entrant call while this thread is building the members: hand out the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return parameterType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType unionValue = parameterType;
                // 25 = the 22 entries that ValueUnionType.createMembers also produces, plus the
                // three parameter types at indexes 22 to 24.
                Type[] memberTypes = new Type[(int)25];
                createMembers(memberTypes);
                unionValue.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[(int)4];
                createOriginalMembers(originalMemberTypes);
                unionValue.setOriginalMemberTypes(originalMemberTypes);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return parameterType;
    }
    /**
     * Indexes 0 to 21 repeat ValueUnionType.createMembers entry for entry and in the same order.
     * If only one of the two lists changes, Parameter no longer lists exactly the flat members of
     * Value.
     */
    static void createMembers(Type[] memberTypes) {
        memberTypes[(int)0] = PredefinedTypes.TYPE_STRING;
        memberTypes[(int)1] = PredefinedTypes.TYPE_INT;
        memberTypes[(int)2] = PredefinedTypes.TYPE_BOOLEAN;
        memberTypes[(int)3] = PredefinedTypes.TYPE_FLOAT;
        memberTypes[(int)4] = PredefinedTypes.TYPE_DECIMAL;
        memberTypes[(int)5] = ByteArrayType.type;
        // A new BXmlType over the XML node union is made on each build; this call may run
        // XmlNodeUnionType's build while this thread already holds the global lock.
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
        memberTypes[(int)20] = TypedValue.get();
        // Nil is a direct member of the flat list, so a nil argument matches Parameter without
        // going through TypedValue.
        memberTypes[(int)21] = PredefinedTypes.TYPE_NULL;
        // The three parameter object types follow all the value kinds, in the same order as in the
        // declared list.
        memberTypes[(int)22] = InOutParameter.get();
        memberTypes[(int)23] = OutParameter.get();
        memberTypes[(int)24] = CursorOutParameter.get();
    }

    static void createOriginalMembers(Type[] originalMemberTypes) {
        // The declared list refers to Value through its type reference instead of repeating the 22
        // value kinds.
        originalMemberTypes[(int)0] = Value.get();
        originalMemberTypes[(int)1] = InOutParameter.get();
        originalMemberTypes[(int)2] = OutParameter.get();
        originalMemberTypes[(int)3] = CursorOutParameter.get();
    }

}
