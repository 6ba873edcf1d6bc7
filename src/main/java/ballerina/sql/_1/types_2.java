package ballerina.sql._1;

import ballerina.sql._1.constants.array_types.BooleanArrayType;
import ballerina.sql._1.constants.array_types.ByteArrayArrayType;
import ballerina.sql._1.constants.array_types.ByteArrayType;
import ballerina.sql._1.constants.array_types.DecimalArrayType;
import ballerina.sql._1.constants.array_types.FloatArrayType;
import ballerina.sql._1.constants.array_types.IntArrayType;
import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql._1.constants.array_types.StringOrNullArrayType;
import ballerina.sql._1.constants.array_types.BooleanOrNullArrayType;
import ballerina.sql._1.constants.array_types.ByteArrayOrNullArrayType;
import ballerina.sql._1.constants.array_types.FloatOrNullArrayType;
import ballerina.sql._1.constants.array_types.DecimalOrNullArrayType;
import ballerina.sql._1.constants.array_types.IntOrNullArrayType;
import ballerina.sql._1.identifiers.global_vars.$td$$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Default values of the defaultable parameters of the module's object types: the value of each
 * typed SQL value, the typedesc of each OUT parameter's get, the cursor row type, and the init
 * parameters of ResultIterator and ProcedureCallResult. Each call builds a fresh value.
 */
public class types_2 {

    /**
     * Default of the customResultIterator parameter of ProcedureCallResult's generated $init$: nil.
     */
    public static Object $ProcedureCallResult_$init$_customResultIterator(Strand $strand) {
        // Java null is the runtime's nil. $strand is not read here or in any other default in this
        // class.
        return null;
    }

    /**
     * Default of the customResultIterator parameter of ProcedureCallResult's init: nil.
     */
    public static Object $ProcedureCallResult_ProcedureCallResult_init_customResultIterator(Strand $strand) {
        // Matches the $init$ default above, so both init paths leave customResultIterator nil when
        // it is omitted.
        return null;
    }

    /**
     * Default of the customResultIterator parameter of ResultIterator's generated $init$: nil. The
     * err argument, the value given for the parameter before it, is not read.
     */
    public static Object $ResultIterator_$init$_customResultIterator(Strand $strand, Object err) {
        // The result does not depend on err: nil comes back whether err holds nil or an error.
        return null;
    }

    /**
     * Default of the err parameter of ResultIterator's generated $init$: nil.
     */
    public static Object $ResultIterator_$init$_err(Strand $strand) {
        return null;
    }

    /**
     * Default of the customResultIterator parameter of ResultIterator's init: nil. The err
     * argument, the value given for the parameter before it, is not read.
     */
    public static Object $ResultIterator_ResultIterator_init_customResultIterator(Strand $strand, Object err) {
        return null;
    }

    /**
     * Default of the err parameter of ResultIterator's init: nil.
     */
    public static Object $ResultIterator_ResultIterator_init_err(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of ArrayValue's generated $init$. Its type, ArrayValueType,
     * admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $ArrayValue_$init$_value(Strand $strand) {
        // A new array on each call, so a caller that adds to the default does not change what the
        // next call returns.
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of ArrayValue's init. Its type, ArrayValueType, admits no nil,
     * so the default is a new empty (string?)[] array.
     */
    public static Object $ArrayValue_ArrayValue_init_value(Strand $strand) {
        // Must stay the same array type as the $init$ default above so both init paths give equal
        // defaults.
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BigIntArrayValue's generated $init$. Its type, (int?)[],
     * admits no nil, so the default is a new empty (int?)[] array.
     */
    public static Object $BigIntArrayValue_$init$_value(Strand $strand) {
        // The elements are int?, so the empty default can later hold nil entries as well as ints.
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BigIntArrayValue's init. Its type, (int?)[], admits no nil,
     * so the default is a new empty (int?)[] array.
     */
    public static Object $BigIntArrayValue_BigIntArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BigIntValue's generated $init$: nil, which its type admits.
     */
    public static Object $BigIntValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BigIntValue's init: nil, which its type admits.
     */
    public static Object $BigIntValue_BigIntValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BinaryArrayValue's generated $init$. Its type, (byte[]?)[]
     * | ReadableByteChannel[], admits no nil, so the default is a new empty (byte[]?)[] array.
     */
    public static Object $BinaryArrayValue_$init$_value(Strand $strand) {
        // Of the two union members, only the byte-array form is created here; a
        // ReadableByteChannel[] value has to be passed explicitly.
        return new ArrayValueImpl(ByteArrayOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BinaryArrayValue's init. Its type, (byte[]?)[] |
     * ReadableByteChannel[], admits no nil, so the default is a new empty (byte[]?)[] array.
     */
    public static Object $BinaryArrayValue_BinaryArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(ByteArrayOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BinaryValue's generated $init$: nil, which its type admits.
     */
    public static Object $BinaryValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BinaryValue's init: nil, which its type admits.
     */
    public static Object $BinaryValue_BinaryValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BitArrayValue's generated $init$. Its type, (boolean?)[] |
     * (int?)[], admits no nil, so the default is a new empty (boolean?)[] array.
     */
    public static Object $BitArrayValue_$init$_value(Strand $strand) {
        // (boolean?)[] is picked over the (int?)[] member. The empty array fits both, but its type
        // decides which elements it accepts later.
        return new ArrayValueImpl(BooleanOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BitArrayValue's init. Its type, (boolean?)[] | (int?)[],
     * admits no nil, so the default is a new empty (boolean?)[] array.
     */
    public static Object $BitArrayValue_BitArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(BooleanOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BitValue's generated $init$: nil, which its type admits.
     */
    public static Object $BitValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BitValue's init: nil, which its type admits.
     */
    public static Object $BitValue_BitValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BlobValue's generated $init$: nil, which its type admits.
     */
    public static Object $BlobValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BlobValue's init: nil, which its type admits.
     */
    public static Object $BlobValue_BlobValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BooleanArrayValue's generated $init$. Its type,
     * (boolean?)[], admits no nil, so the default is a new empty (boolean?)[] array.
     */
    public static Object $BooleanArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(BooleanOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BooleanArrayValue's init. Its type, (boolean?)[], admits no
     * nil, so the default is a new empty (boolean?)[] array.
     */
    public static Object $BooleanArrayValue_BooleanArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(BooleanOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of BooleanValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $BooleanValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of BooleanValue's init: nil, which its type admits.
     */
    public static Object $BooleanValue_BooleanValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of CharArrayValue's generated $init$. Its type, (string?)[],
     * admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $CharArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of CharArrayValue's init. Its type, (string?)[], admits no
     * nil, so the default is a new empty (string?)[] array.
     */
    public static Object $CharArrayValue_CharArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of CharValue's generated $init$: nil, which its type admits.
     */
    public static Object $CharValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of CharValue's init: nil, which its type admits.
     */
    public static Object $CharValue_CharValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of ClobValue's generated $init$: nil, which its type admits.
     */
    public static Object $ClobValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of ClobValue's init: nil, which its type admits.
     */
    public static Object $ClobValue_ClobValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DateArrayValue's generated $init$. Its type, a pair of
     * string and date arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $DateArrayValue_$init$_value(Strand $strand) {
        // The empty default is of the string member, so later elements must be string or nil, not
        // date values.
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DateArrayValue's init. Its type, a pair of string and date
     * arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $DateArrayValue_DateArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DateTimeArrayValue's generated $init$. Its type, a pair of
     * string and date-time arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $DateTimeArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DateTimeArrayValue's init. Its type, a pair of string and
     * date-time arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $DateTimeArrayValue_DateTimeArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DateTimeValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $DateTimeValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DateTimeValue's init: nil, which its type admits.
     */
    public static Object $DateTimeValue_DateTimeValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DateValue's generated $init$: nil, which its type admits.
     */
    public static Object $DateValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DateValue's init: nil, which its type admits.
     */
    public static Object $DateValue_DateValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DecimalArrayValue's generated $init$. Its type, (int?)[] |
     * (float?)[], admits no nil, so the default is a new empty (int?)[] array.
     */
    public static Object $DecimalArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DecimalArrayValue's init. Its type, (int?)[] | (float?)[],
     * admits no nil, so the default is a new empty (int?)[] array.
     */
    public static Object $DecimalArrayValue_DecimalArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DecimalValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $DecimalValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DecimalValue's init: nil, which its type admits.
     */
    public static Object $DecimalValue_DecimalValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DoubleArrayValue's generated $init$. Its type, (int?)[] |
     * (float?)[] | (decimal?)[], admits no nil, so the default is a new empty (float?)[] array.
     */
    public static Object $DoubleArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(FloatOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DoubleArrayValue's init. Its type, (int?)[] | (float?)[] |
     * (decimal?)[], admits no nil, so the default is a new empty (float?)[] array.
     */
    public static Object $DoubleArrayValue_DoubleArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(FloatOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of DoubleValue's generated $init$: nil, which its type admits.
     */
    public static Object $DoubleValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of DoubleValue's init: nil, which its type admits.
     */
    public static Object $DoubleValue_DoubleValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of FloatArrayValue's generated $init$. Its type, an int array
     * or a float array, admits no nil, so the default is a new empty (float?)[] array.
     */
    public static Object $FloatArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(FloatOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of FloatArrayValue's init. Its type, an int array or a float
     * array, admits no nil, so the default is a new empty (float?)[] array.
     */
    public static Object $FloatArrayValue_FloatArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(FloatOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of FloatValue's generated $init$: nil, which its type admits.
     */
    public static Object $FloatValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of FloatValue's init: nil, which its type admits.
     */
    public static Object $FloatValue_FloatValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of IntegerArrayValue's generated $init$. Its type, (int?)[],
     * admits no nil, so the default is a new empty (int?)[] array.
     */
    public static Object $IntegerArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of IntegerArrayValue's init. Its type, (int?)[], admits no
     * nil, so the default is a new empty (int?)[] array.
     */
    public static Object $IntegerArrayValue_IntegerArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of IntegerValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $IntegerValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of IntegerValue's init: nil, which its type admits.
     */
    public static Object $IntegerValue_IntegerValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NCharValue's generated $init$: nil, which its type admits.
     */
    public static Object $NCharValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NCharValue's init: nil, which its type admits.
     */
    public static Object $NCharValue_NCharValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NClobValue's generated $init$: nil, which its type admits.
     */
    public static Object $NClobValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NClobValue's init: nil, which its type admits.
     */
    public static Object $NClobValue_NClobValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NVarcharArrayValue's generated $init$. Its type,
     * (string?)[], admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $NVarcharArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of NVarcharArrayValue's init. Its type, (string?)[], admits no
     * nil, so the default is a new empty (string?)[] array.
     */
    public static Object $NVarcharArrayValue_NVarcharArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of NVarcharValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $NVarcharValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NVarcharValue's init: nil, which its type admits.
     */
    public static Object $NVarcharValue_NVarcharValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NumericArrayValue's generated $init$. Its type, (int?)[] |
     * (float?)[] | (decimal?)[], admits no nil, so the default is a new empty (decimal?)[] array.
     */
    public static Object $NumericArrayValue_$init$_value(Strand $strand) {
        // The same union defaults to (float?)[] for RealArrayValue and DoubleArrayValue but to
        // (decimal?)[] here.
        return new ArrayValueImpl(DecimalOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of NumericArrayValue's init. Its type, (int?)[] | (float?)[] |
     * (decimal?)[], admits no nil, so the default is a new empty (decimal?)[] array.
     */
    public static Object $NumericArrayValue_NumericArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(DecimalOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of NumericValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $NumericValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of NumericValue's init: nil, which its type admits.
     */
    public static Object $NumericValue_NumericValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of RealArrayValue's generated $init$. Its type, (int?)[] |
     * (float?)[] | (decimal?)[], admits no nil, so the default is a new empty (float?)[] array.
     */
    public static Object $RealArrayValue_$init$_value(Strand $strand) {
        // Same union as NumericArrayValue, but with a (float?)[] default.
        return new ArrayValueImpl(FloatOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of RealArrayValue's init. Its type, (int?)[] | (float?)[] |
     * (decimal?)[], admits no nil, so the default is a new empty (float?)[] array.
     */
    public static Object $RealArrayValue_RealArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(FloatOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of RealValue's generated $init$: nil, which its type admits.
     */
    public static Object $RealValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of RealValue's init: nil, which its type admits.
     */
    public static Object $RealValue_RealValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of RefValue's generated $init$: nil, which its type admits.
     */
    public static Object $RefValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of RefValue's init: nil, which its type admits.
     */
    public static Object $RefValue_RefValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of RowValue's generated $init$: nil, which its type admits.
     */
    public static Object $RowValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of RowValue's init: nil, which its type admits.
     */
    public static Object $RowValue_RowValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of SmallIntArrayValue's generated $init$. Its type, (int?)[],
     * admits no nil, so the default is a new empty (int?)[] array.
     */
    public static Object $SmallIntArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of SmallIntArrayValue's init. Its type, (int?)[], admits no
     * nil, so the default is a new empty (int?)[] array.
     */
    public static Object $SmallIntArrayValue_SmallIntArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(IntOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of SmallIntValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $SmallIntValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of SmallIntValue's init: nil, which its type admits.
     */
    public static Object $SmallIntValue_SmallIntValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of StructValue's generated $init$: nil, which its type admits.
     */
    public static Object $StructValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of StructValue's init: nil, which its type admits.
     */
    public static Object $StructValue_StructValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of TextValue's generated $init$: nil, which its type admits.
     */
    public static Object $TextValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of TextValue's init: nil, which its type admits.
     */
    public static Object $TextValue_TextValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of TimeArrayValue's generated $init$. Its type, a pair of
     * string and time-of-day arrays, admits no nil, so the default is a new empty (string?)[]
     * array.
     */
    public static Object $TimeArrayValue_$init$_value(Strand $strand) {
        // The string member is used here as well, so later elements must be string or nil, not
        // time-of-day values.
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of TimeArrayValue's init. Its type, a pair of string and time-
     * of-day arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $TimeArrayValue_TimeArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of TimeValue's generated $init$: nil, which its type admits.
     */
    public static Object $TimeValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of TimeValue's init: nil, which its type admits.
     */
    public static Object $TimeValue_TimeValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of TimestampArrayValue's generated $init$. Its type, a pair of
     * string and UTC arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $TimestampArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of TimestampArrayValue's init. Its type, a pair of string and
     * UTC arrays, admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $TimestampArrayValue_TimestampArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of TimestampValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $TimestampValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of TimestampValue's init: nil, which its type admits.
     */
    public static Object $TimestampValue_TimestampValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of VarBinaryArrayValue's generated $init$. Its type,
     * (byte[]?)[] | ReadableByteChannel[], admits no nil, so the default is a new empty (byte[]?)[]
     * array.
     */
    public static Object $VarBinaryArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(ByteArrayOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of VarBinaryArrayValue's init. Its type, (byte[]?)[] |
     * ReadableByteChannel[], admits no nil, so the default is a new empty (byte[]?)[] array.
     */
    public static Object $VarBinaryArrayValue_VarBinaryArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(ByteArrayOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of VarBinaryValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $VarBinaryValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of VarBinaryValue's init: nil, which its type admits.
     */
    public static Object $VarBinaryValue_VarBinaryValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of VarcharArrayValue's generated $init$. Its type,
     * (string?)[], admits no nil, so the default is a new empty (string?)[] array.
     */
    public static Object $VarcharArrayValue_$init$_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of VarcharArrayValue's init. Its type, (string?)[], admits no
     * nil, so the default is a new empty (string?)[] array.
     */
    public static Object $VarcharArrayValue_VarcharArrayValue_init_value(Strand $strand) {
        return new ArrayValueImpl(StringOrNullArrayType.type);
    }

    /**
     * Default of the value parameter of VarcharValue's generated $init$: nil, which its type
     * admits.
     */
    public static Object $VarcharValue_$init$_value(Strand $strand) {
        return null;
    }

    /**
     * Default of the value parameter of VarcharValue's init: nil, which its type admits.
     */
    public static Object $VarcharValue_VarcharValue_init_value(Strand $strand) {
        return null;
    }

    /**
     * Default typedesc of ArrayOutParameter.get: anydata.
     */
    public static TypedescValue $ArrayOutParameter_ArrayOutParameter_get_typeDesc(Strand $strand) {
        // A new typedesc on each call. With anydata, get accepts any anydata value unless the
        // caller passes a narrower typedesc.
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Default typedesc of BigIntArrayOutParameter.get: int[].
     */
    public static TypedescValue $BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc(Strand $strand) {
        // int[] has no nil members, unlike the (int?)[] default of BigIntArrayValue's value.
        return new TypedescValueImpl(IntArrayType.type);
    }

    /**
     * Default typedesc of BigIntOutParameter.get: int.
     */
    public static TypedescValue $BigIntOutParameter_BigIntOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_INT);
    }

    /**
     * Default typedesc of BinaryArrayOutParameter.get: byte[][].
     */
    public static TypedescValue $BinaryArrayOutParameter_BinaryArrayOutParameter_get_typeDesc(Strand $strand) {
        // byte[][] gives one byte array per element.
        return new TypedescValueImpl(ByteArrayArrayType.type);
    }

    /**
     * Default typedesc of BinaryOutParameter.get: byte[].
     */
    public static TypedescValue $BinaryOutParameter_BinaryOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(ByteArrayType.type);
    }

    /**
     * Default typedesc of BitArrayOutParameter.get: boolean[].
     */
    public static TypedescValue $BitArrayOutParameter_BitArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(BooleanArrayType.type);
    }

    /**
     * Default typedesc of BitOutParameter.get: boolean.
     */
    public static TypedescValue $BitOutParameter_BitOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_BOOLEAN);
    }

    /**
     * Default typedesc of BlobOutParameter.get: byte[].
     */
    public static TypedescValue $BlobOutParameter_BlobOutParameter_get_typeDesc(Strand $strand) {
        // A blob is read as byte[], the same default as BinaryOutParameter.
        return new TypedescValueImpl(ByteArrayType.type);
    }

    /**
     * Default typedesc of BooleanArrayOutParameter.get: boolean[].
     */
    public static TypedescValue $BooleanArrayOutParameter_BooleanArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(BooleanArrayType.type);
    }

    /**
     * Default typedesc of BooleanOutParameter.get: boolean.
     */
    public static TypedescValue $BooleanOutParameter_BooleanOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_BOOLEAN);
    }

    /**
     * Default typedesc of CharArrayOutParameter.get: string[].
     */
    public static TypedescValue $CharArrayOutParameter_CharArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of CharOutParameter.get: string.
     */
    public static TypedescValue $CharOutParameter_CharOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of ClobOutParameter.get: string.
     */
    public static TypedescValue $ClobOutParameter_ClobOutParameter_get_typeDesc(Strand $strand) {
        // A clob is read as string, like CharOutParameter.
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of DateArrayOutParameter.get: string[].
     */
    public static TypedescValue $DateArrayOutParameter_DateArrayOutParameter_get_typeDesc(Strand $strand) {
        // Date, time and timestamp out parameters default to string forms, both for arrays and for
        // single values.
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of DateOutParameter.get: string.
     */
    public static TypedescValue $DateOutParameter_DateOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of DateTimeArrayOutParameter.get: string[].
     */
    public static TypedescValue $DateTimeArrayOutParameter_DateTimeArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of DateTimeOutParameter.get: string.
     */
    public static TypedescValue $DateTimeOutParameter_DateTimeOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of DecimalArrayOutParameter.get: decimal[].
     */
    public static TypedescValue $DecimalArrayOutParameter_DecimalArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(DecimalArrayType.type);
    }

    /**
     * Default typedesc of DecimalOutParameter.get: decimal.
     */
    public static TypedescValue $DecimalOutParameter_DecimalOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_DECIMAL);
    }

    /**
     * Default typedesc of DoubleArrayOutParameter.get: float[].
     */
    public static TypedescValue $DoubleArrayOutParameter_DoubleArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(FloatArrayType.type);
    }

    /**
     * Default typedesc of DoubleOutParameter.get: float.
     */
    public static TypedescValue $DoubleOutParameter_DoubleOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_FLOAT);
    }

    /**
     * Default typedesc of FloatArrayOutParameter.get: float[].
     */
    public static TypedescValue $FloatArrayOutParameter_FloatArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(FloatArrayType.type);
    }

    /**
     * Default typedesc of FloatOutParameter.get: float.
     */
    public static TypedescValue $FloatOutParameter_FloatOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_FLOAT);
    }

    /**
     * Default typedesc of InOutParameter.get: anydata.
     */
    public static TypedescValue $InOutParameter_InOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Default typedesc of IntegerArrayOutParameter.get: int[].
     */
    public static TypedescValue $IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(IntArrayType.type);
    }

    /**
     * Default typedesc of IntegerOutParameter.get: int.
     */
    public static TypedescValue $IntegerOutParameter_IntegerOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_INT);
    }

    /**
     * Default typedesc of NCharOutParameter.get: string.
     */
    public static TypedescValue $NCharOutParameter_NCharOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of NClobOutParameter.get: string.
     */
    public static TypedescValue $NClobOutParameter_NClobOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of NVarcharArrayOutParameter.get: string[].
     */
    public static TypedescValue $NVarcharArrayOutParameter_NVarcharArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of NVarcharOutParameter.get: string.
     */
    public static TypedescValue $NVarcharOutParameter_NVarcharOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of NumericArrayOutParameter.get: decimal[].
     */
    public static TypedescValue $NumericArrayOutParameter_NumericArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(DecimalArrayType.type);
    }

    /**
     * Default typedesc of NumericOutParameter.get: decimal.
     */
    public static TypedescValue $NumericOutParameter_NumericOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_DECIMAL);
    }

    /**
     * Default typedesc of OutParameter.get: anydata.
     */
    public static TypedescValue $OutParameter_OutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Default typedesc of RealArrayOutParameter.get: float[].
     */
    public static TypedescValue $RealArrayOutParameter_RealArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(FloatArrayType.type);
    }

    /**
     * Default typedesc of RealOutParameter.get: float.
     */
    public static TypedescValue $RealOutParameter_RealOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_FLOAT);
    }

    /**
     * Default typedesc of RefOutParameter.get: anydata.
     */
    public static TypedescValue $RefOutParameter_RefOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Default typedesc of RowOutParameter.get: byte[].
     */
    public static TypedescValue $RowOutParameter_RowOutParameter_get_typeDesc(Strand $strand) {
        // RowOutParameter defaults to byte[], like the binary out parameters.
        return new TypedescValueImpl(ByteArrayType.type);
    }

    /**
     * Default typedesc of SmallIntArrayOutParameter.get: int[].
     */
    public static TypedescValue $SmallIntArrayOutParameter_SmallIntArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(IntArrayType.type);
    }

    /**
     * Default typedesc of SmallIntOutParameter.get: int.
     */
    public static TypedescValue $SmallIntOutParameter_SmallIntOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_INT);
    }

    /**
     * Default typedesc of StructOutParameter.get: anydata.
     */
    public static TypedescValue $StructOutParameter_StructOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Default typedesc of TextOutParameter.get: string.
     */
    public static TypedescValue $TextOutParameter_TextOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of TimeArrayOutParameter.get: string[].
     */
    public static TypedescValue $TimeArrayOutParameter_TimeArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of TimeOutParameter.get: string.
     */
    public static TypedescValue $TimeOutParameter_TimeOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of TimeWithTimezoneArrayOutParameter.get: string[].
     */
    public static TypedescValue $TimeWithTimezoneArrayOutParameter_TimeWithTimezoneArrayOutParameter_get_typeDesc(Strand $strand) {
        // The with-timezone form also defaults to string[], the same as TimeArrayOutParameter.
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of TimeWithTimezoneOutParameter.get: string.
     */
    public static TypedescValue $TimeWithTimezoneOutParameter_TimeWithTimezoneOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of TimestampArrayOutParameter.get: string[].
     */
    public static TypedescValue $TimestampArrayOutParameter_TimestampArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of TimestampOutParameter.get: string.
     */
    public static TypedescValue $TimestampOutParameter_TimestampOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of TimestampWithTimezoneArrayOutParameter.get: string[].
     */
    public static TypedescValue $TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of TimestampWithTimezoneOutParameter.get: string.
     */
    public static TypedescValue $TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of VarBinaryArrayOutParameter.get: byte[][].
     */
    public static TypedescValue $VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(ByteArrayArrayType.type);
    }

    /**
     * Default typedesc of VarBinaryOutParameter.get: byte[].
     */
    public static TypedescValue $VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(ByteArrayType.type);
    }

    /**
     * Default typedesc of VarcharArrayOutParameter.get: string[].
     */
    public static TypedescValue $VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default typedesc of VarcharOutParameter.get: string.
     */
    public static TypedescValue $VarcharOutParameter_VarcharOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
    }

    /**
     * Default typedesc of XMLOutParameter.get: xml.
     */
    public static TypedescValue $XMLOutParameter_XMLOutParameter_get_typeDesc(Strand $strand) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_XML);
    }

    /**
     * Default row type of CursorOutParameter.get: the open row record `record {| anydata...; |}`.
     */
    public static TypedescValue $CursorOutParameter_CursorOutParameter_get_rowType(Strand $strand) {
        // This returns the typedesc held in a static field, so every call gives the same object,
        // unlike the new typedescs built above.
        return $td$$anonType$query$Client$_0.typedesc;
    }
}
