/*
 * Lazily builds the union of all values this SQL module accepts as a parameter value: the basic
 * types, byte and temporal types, an xml type, a record type, several array types, a typed-value
 * type and nil. The union keeps two member lists of different lengths: 22 flattened members and 11
 * original members in which some entries are named type references. get() builds both lists once
 * under the runtime's global type-initializing lock, then hands loadAnnotations to the runtime.
 * Building the lists calls get() on other types, which is why a same-thread re-entrant call must
 * be able to return the partly built union.
 */
package ballerina.sql._1.types.union_types;

import ballerina.sql._1.constants.array_types.ByteArrayType;
import ballerina.sql._1.constants.array_types.CivilArrayType;
import ballerina.sql._1.constants.array_types.TimeOfDayArrayType;
import ballerina.sql._1.constants.array_types.FloatOrNullArrayType;
import ballerina.sql._1.constants.array_types.DecimalOrNullArrayType;
import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
import ballerina.sql._1.constants.array_types.BooleanOrNullArrayType;
import ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ArrayValueType;
import ballerina.sql._1.constants.type_ref_types.DateTimeType;
import ballerina.sql._1.constants.type_ref_types.TypedValue;
import ballerina.sql.constants.union_types.XmlNodeUnionType;
import ballerina.sql.constants.union_types.NullableTypedValueType;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.time._2.constants.type_ref_types.Civil;
import ballerina.time._2.constants.type_ref_types.Date;
import ballerina.time._2.constants.type_ref_types.TimeOfDay;
import ballerina.time._2.constants.type_ref_types.Utc;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_BOOLEAN;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_DECIMAL;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_FLOAT;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_INT;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_NULL;
import static io.ballerina.runtime.api.types.PredefinedTypes.TYPE_STRING;
import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;
import static io.ballerina.runtime.internal.TypeInitializer.loadTypeAnnotations;
import static io.ballerina.runtime.internal.utils.AnnotationUtils.processAnnotations;

public class Value {

    private Value() {
    }

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    /**
     * Sets initialized only after the annotations are applied, so the fast path in get() never
     * returns a union without them.
     */
    public static void loadAnnotations() {
        processAnnotations($annotation_data.annotationDataMap, valueType);
        initialized = true;
        initializing = false;
    }

    public static final BUnionType valueType = new BUnionType("Value", SqlModule.module, 1, false, 1L);

    public static BUnionType get() {
        if (initialized)                                                                return valueType;
        // If one of the nested get() calls made during the build leads back here on the same
        // thread, this branch returns the incomplete union instead of building again.
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())      return valueType;
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The sizes must match the highest index written plus one: createMemberTypes
                // writes indices 0 to 21, and createOriginalMemberTypes writes 0 to 10.
                valueType.setMemberTypes(createMemberTypes(new Type[22]));
                valueType.setOriginalMemberTypes(createOriginalMemberTypes(new Type[11]));
                loadTypeAnnotations(Value::loadAnnotations);
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return valueType;
    }

    /**
     * Indices 0 to 7 match the original list one for one; the original's entries 8, 9 and 10
     * (DateTimeType, ArrayValueType, NullableTypedValueType) take up the flattened slots 8 to 11,
     * 12 to 19 and 20 to 21, which gives 8 + 4 + 8 + 2 = 22.
     */
    static Type[] createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = TYPE_STRING;
        memberTypes[1] = TYPE_INT;
        memberTypes[2] = TYPE_BOOLEAN;
        memberTypes[3] = TYPE_FLOAT;
        memberTypes[4] = TYPE_DECIMAL;
        memberTypes[5] = ByteArrayType.type;
        // A new BXmlType is built on each call, so this slot and slot 6 of the original list are
        // separate objects over the same XmlNodeUnionType.
        memberTypes[6] = new BXmlType(XmlNodeUnionType.get(), false);
        // Slots 7 to 11 and slot 20 call get() on other lazily built types, so those types are
        // initialized, or returned partly built, during this union's build.
        memberTypes[7] = $anonType$query$Client$_0.get();
        memberTypes[8] = Utc.get();
        memberTypes[9] = Civil.get();
        memberTypes[10] = Date.get();
        memberTypes[11] = TimeOfDay.get();
        memberTypes[12] = CivilArrayType.type;
        memberTypes[13] = TimeOfDayArrayType.type;
        memberTypes[14] = StringOrNullArrayType.type;
        memberTypes[15] = IntOrNullArrayType.type;
        memberTypes[16] = BooleanOrNullArrayType.type;
        memberTypes[17] = FloatOrNullArrayType.type;
        memberTypes[18] = DecimalOrNullArrayType.type;
        memberTypes[19] = ByteArrayOrNullArrayType.type;
        memberTypes[20] = TypedValue.get();
        // Nil is placed last, so a nil value matches this union.
        memberTypes[21] = TYPE_NULL;

        return memberTypes;
    }

    /**
     * Keeps the named type references DateTimeType, ArrayValueType and NullableTypedValueType as
     * single entries, while createMemberTypes lists their positions with separate entries.
     */
    static Type[] createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = TYPE_STRING;
        originalMemberTypes[1] = TYPE_INT;
        originalMemberTypes[2] = TYPE_BOOLEAN;
        originalMemberTypes[3] = TYPE_FLOAT;
        originalMemberTypes[4] = TYPE_DECIMAL;
        originalMemberTypes[5] = ByteArrayType.type;
        originalMemberTypes[6] = new BXmlType(XmlNodeUnionType.get(), false);
        originalMemberTypes[7] = $anonType$query$Client$_0.get();
        originalMemberTypes[8] = DateTimeType.get();
        originalMemberTypes[9] = ArrayValueType.get();
        originalMemberTypes[10] = NullableTypedValueType.get();

        return originalMemberTypes;
    }
}
