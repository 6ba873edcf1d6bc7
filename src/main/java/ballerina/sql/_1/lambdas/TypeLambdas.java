/*
 * Converts a single Object[] argument list into a typed static call on types_2, with one public
 * method per target, and returns that target's result without inspecting it. Every method reads
 * slot 0 and casts it to Strand. The two ResultIterator customResultIterator entries also pass
 * slot 1 on as a plain Object. The class has no fields, so calls share no state through it and it
 * imposes no call order of its own. Slots beyond the ones a method reads are ignored, and a
 * too-short or null array fails before types_2 is reached.
 */
package ballerina.sql._1.lambdas;

import ballerina.sql._1.types_2;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Entry points that unpack an argument array (strand first) and forward to the matching method in {@link types_2}.
 */
public class TypeLambdas {

    /**
     * The private constructor stops the class from being instantiated. Every method is static, so
     * callers reach them only through the class name.
     */
    private TypeLambdas() {}

    /**
     * Expects an array with at least one slot, and args[0] must be a Strand or null. Anything else
     * makes the cast throw ClassCastException before types_2 runs. An empty array throws
     * ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
     */
    public static Object $ProcedureCallResult_ProcedureCallResult_init_customResultIterator(Object[] args) {
        // A null in slot 0 passes the cast and is forwarded as a null Strand, so types_2 alone
        // decides what happens next. For args = {strand, "x"}, only the strand is forwarded and
        // "x" is dropped.
        return types_2.$ProcedureCallResult_ProcedureCallResult_init_customResultIterator((Strand) args[0 ]);
    }
        
    /**
     * This entry and the one above differ only in the target they forward to. The "_init_" and
     * "$init$" forms are separate methods in types_2, so swapping the names here would silently call
     * the other one.
     */
    public static Object $ProcedureCallResult_$init$_customResultIterator(Object[] args) {
        // The result comes back typed as Object with no cast, so a caller that needs a specific
        // type has to cast it against what the types_2 method actually returns.
        return types_2.$ProcedureCallResult_$init$_customResultIterator((Strand) args[0 ]);
    }
        
    /**
     * Unlike most entries here, this one needs two slots: the Strand in args[0] and a second value
     * in args[1]. The second value is passed on uncast, so its type is checked, if at all, only
     * inside types_2.
     */
    public static Object $ResultIterator_ResultIterator_init_customResultIterator(Object[] args) {
        // Java evaluates arguments left to right. For args = {notAStrand}, the cast fails with
        // ClassCastException before args[1] is read. For args = {strand}, reading args[1] throws
        // ArrayIndexOutOfBoundsException and types_2 is never called.
        return types_2.$ResultIterator_ResultIterator_init_customResultIterator((Strand) args[0 ], args[1]);
    }
        
    /**
     * This err counterpart reads only the Strand. A two-slot array built for the
     * customResultIterator entry above therefore also works here, and its second slot is simply
     * ignored.
     */
    public static Object $ResultIterator_ResultIterator_init_err(Object[] args) {
        // Any exception thrown inside types_2 passes straight through, because nothing here
        // catches, wraps or logs it.
        return types_2.$ResultIterator_ResultIterator_init_err((Strand) args[0 ]);
    }
        
    /**
     * This has the same two-slot shape as the ResultIterator_init_customResultIterator entry but
     * is bound to the $init$ target. The need for args[1] comes from the types_2 signature, so if
     * that parameter list changes, the argument list here must change with it.
     */
    public static Object $ResultIterator_$init$_customResultIterator(Object[] args) {
        // For args = {strand, value}, types_2 receives exactly (strand, value) in that order.
        // Swapping the indexes would still compile, because args[1] is an Object, but the cast of
        // the wrong slot would then fail at run time.
        return types_2.$ResultIterator_$init$_customResultIterator((Strand) args[0 ], args[1]);
    }
        
    /**
     * Like the err entry above, this reads only args[0], even though its customResultIterator
     * sibling reads two slots.
     */
    public static Object $ResultIterator_$init$_err(Object[] args) {
        return types_2.$ResultIterator_$init$_err((Strand) args[0 ]);
    }
        
    /**
     * The get_typeDesc entries from here on all share one shape: a Strand goes in, and the types_2
     * result comes out as Object. None of them reads past index 0.
     */
    public static Object $InOutParameter_InOutParameter_get_typeDesc(Object[] args) {
        // The wrapper adds no caching. Each call reaches types_2 again, so any repeated work or
        // fresh object creation is decided there, not here.
        return types_2.$InOutParameter_InOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * This entry is named get_rowType rather than get_typeDesc. The wrapper only forwards, but its
     * target name must still match the types_2 method exactly.
     */
    public static Object $CursorOutParameter_CursorOutParameter_get_rowType(Object[] args) {
        return types_2.$CursorOutParameter_CursorOutParameter_get_rowType((Strand) args[0 ]);
    }
        
    public static Object $XMLOutParameter_XMLOutParameter_get_typeDesc(Object[] args) {
        return types_2.$XMLOutParameter_XMLOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $StructOutParameter_StructOutParameter_get_typeDesc(Object[] args) {
        return types_2.$StructOutParameter_StructOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * If types_2 returns null, this method returns null too. No default value is substituted
     * anywhere in this class.
     */
    public static Object $RefOutParameter_RefOutParameter_get_typeDesc(Object[] args) {
        return types_2.$RefOutParameter_RefOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * Array and scalar variants, such as BooleanArrayOutParameter and BooleanOutParameter, call
     * different types_2 methods. Copying one line to the other without editing the target name
     * would compile and quietly return the other variant's result.
     */
    public static Object $BooleanArrayOutParameter_BooleanArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BooleanArrayOutParameter_BooleanArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * The scalar boolean entry takes the same one-slot array as its array sibling above, so the
     * array shape alone cannot tell the two calls apart; only the entry name does.
     */
    public static Object $BooleanOutParameter_BooleanOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BooleanOutParameter_BooleanOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $BitArrayOutParameter_BitArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BitArrayOutParameter_BitArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $BitOutParameter_BitOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BitOutParameter_BitOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * DecimalArrayOutParameter and NumericArrayOutParameter are separate entries with separate
     * targets, even though they sit next to each other and share a shape.
     */
    public static Object $DecimalArrayOutParameter_DecimalArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DecimalArrayOutParameter_DecimalArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $DecimalOutParameter_DecimalOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DecimalOutParameter_DecimalOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $NumericArrayOutParameter_NumericArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$NumericArrayOutParameter_NumericArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $NumericOutParameter_NumericOutParameter_get_typeDesc(Object[] args) {
        return types_2.$NumericOutParameter_NumericOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $DoubleArrayOutParameter_DoubleArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DoubleArrayOutParameter_DoubleArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * Nothing here checks whether the strand is still usable. The only check made in this class is
     * the cast to Strand.
     */
    public static Object $DoubleOutParameter_DoubleOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DoubleOutParameter_DoubleOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $FloatArrayOutParameter_FloatArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$FloatArrayOutParameter_FloatArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $FloatOutParameter_FloatOutParameter_get_typeDesc(Object[] args) {
        return types_2.$FloatOutParameter_FloatOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $RealArrayOutParameter_RealArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$RealArrayOutParameter_RealArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $RealOutParameter_RealOutParameter_get_typeDesc(Object[] args) {
        return types_2.$RealOutParameter_RealOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * Declaration order has no effect on Java dispatch. Each method is reached by its own name, so
     * entries can be added, removed or reordered without touching the others.
     */
    public static Object $BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $BigIntOutParameter_BigIntOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BigIntOutParameter_BigIntOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $IntegerOutParameter_IntegerOutParameter_get_typeDesc(Object[] args) {
        return types_2.$IntegerOutParameter_IntegerOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $SmallIntArrayOutParameter_SmallIntArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$SmallIntArrayOutParameter_SmallIntArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $SmallIntOutParameter_SmallIntOutParameter_get_typeDesc(Object[] args) {
        return types_2.$SmallIntOutParameter_SmallIntOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * RowOutParameter forwards its get_typeDesc in the same way as the column-type entries, with
     * args[0] as the only input.
     */
    public static Object $RowOutParameter_RowOutParameter_get_typeDesc(Object[] args) {
        return types_2.$RowOutParameter_RowOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $ArrayOutParameter_ArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$ArrayOutParameter_ArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * The entry name must match the types_2 method name exactly, apart from the argument unpacking.
     * A mismatch shows up only as a compile error in this class, not at the call site that looks
     * up the entry.
     */
    public static Object $TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc(Object[] args) {
        // Here, as in every entry, the cast applies only to args[0]. Elements after it are neither
        // cast nor read.
        return types_2.$TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * For args = {strand}, this returns whatever types_2 returns for the timezone-aware timestamp
     * out-parameter, with no conversion applied.
     */
    public static Object $TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $TimestampArrayOutParameter_TimestampArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimestampArrayOutParameter_TimestampArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $TimestampOutParameter_TimestampOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimestampOutParameter_TimestampOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $DateTimeArrayOutParameter_DateTimeArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DateTimeArrayOutParameter_DateTimeArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $DateTimeOutParameter_DateTimeOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DateTimeOutParameter_DateTimeOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $TimeWithTimezoneArrayOutParameter_TimeWithTimezoneArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimeWithTimezoneArrayOutParameter_TimeWithTimezoneArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * TimeWithTimezoneOutParameter and TimeOutParameter have distinct targets. Pointing this entry
     * at the plain Time target would compile and drop the timezone variant.
     */
    public static Object $TimeWithTimezoneOutParameter_TimeWithTimezoneOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimeWithTimezoneOutParameter_TimeWithTimezoneOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $TimeArrayOutParameter_TimeArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimeArrayOutParameter_TimeArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $TimeOutParameter_TimeOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TimeOutParameter_TimeOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $DateArrayOutParameter_DateArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DateArrayOutParameter_DateArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $DateOutParameter_DateOutParameter_get_typeDesc(Object[] args) {
        return types_2.$DateOutParameter_DateOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * The NClob and Clob entries follow the same pattern but reach different types_2 methods, so
     * each must keep its own prefix.
     */
    public static Object $NClobOutParameter_NClobOutParameter_get_typeDesc(Object[] args) {
        return types_2.$NClobOutParameter_NClobOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $ClobOutParameter_ClobOutParameter_get_typeDesc(Object[] args) {
        return types_2.$ClobOutParameter_ClobOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $BlobOutParameter_BlobOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BlobOutParameter_BlobOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * A missing strand shows up here as an index or cast exception, not as a null result, because
     * the array is read before any call is made.
     */
    public static Object $TextOutParameter_TextOutParameter_get_typeDesc(Object[] args) {
        return types_2.$TextOutParameter_TextOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc(Object[] args) {
        return types_2.$VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $BinaryArrayOutParameter_BinaryArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BinaryArrayOutParameter_BinaryArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * BinaryOutParameter and VarBinaryOutParameter are separate targets, and the array forms of
     * each are separate again. That gives four distinct calls for related names.
     */
    public static Object $BinaryOutParameter_BinaryOutParameter_get_typeDesc(Object[] args) {
        return types_2.$BinaryOutParameter_BinaryOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $NVarcharArrayOutParameter_NVarcharArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$NVarcharArrayOutParameter_NVarcharArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $NVarcharOutParameter_NVarcharOutParameter_get_typeDesc(Object[] args) {
        return types_2.$NVarcharOutParameter_NVarcharOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $NCharOutParameter_NCharOutParameter_get_typeDesc(Object[] args) {
        return types_2.$NCharOutParameter_NCharOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $VarcharOutParameter_VarcharOutParameter_get_typeDesc(Object[] args) {
        return types_2.$VarcharOutParameter_VarcharOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    public static Object $CharArrayOutParameter_CharArrayOutParameter_get_typeDesc(Object[] args) {
        return types_2.$CharArrayOutParameter_CharArrayOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * This is the last get_typeDesc entry in this block. OutParameter's own get_typeDesc entry is
     * further down, after the value initialisers.
     */
    public static Object $CharOutParameter_CharOutParameter_get_typeDesc(Object[] args) {
        return types_2.$CharOutParameter_CharOutParameter_get_typeDesc((Strand) args[0 ]);
    }
        
    /**
     * The value entries from here on come in pairs: a _init_value form and a $init$_value form for
     * each type. Each form calls its own types_2 method and takes only the strand.
     */
    public static Object $RowValue_RowValue_init_value(Object[] args) {
        // The result is the types_2 return value, passed through unchanged. This entry creates
        // nothing and stores nothing itself.
        return types_2.$RowValue_RowValue_init_value((Strand) args[0 ]);
    }
        
    /**
     * The $init$ partner of RowValue_init_value. A caller holding a one-slot array can use either
     * entry, but they reach different code.
     */
    public static Object $RowValue_$init$_value(Object[] args) {
        return types_2.$RowValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $StructValue_StructValue_init_value(Object[] args) {
        return types_2.$StructValue_StructValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $StructValue_$init$_value(Object[] args) {
        return types_2.$StructValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * RefValue follows the same pair pattern as RowValue and StructValue, with args[0] cast to
     * Strand and nothing else read.
     */
    public static Object $RefValue_RefValue_init_value(Object[] args) {
        return types_2.$RefValue_RefValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $RefValue_$init$_value(Object[] args) {
        return types_2.$RefValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $ArrayValue_ArrayValue_init_value(Object[] args) {
        return types_2.$ArrayValue_ArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $ArrayValue_$init$_value(Object[] args) {
        return types_2.$ArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * Timestamp, DateTime, Time and Date each have an array value and a scalar value. Each has
     * both an _init_ and an $init$ entry, and every one of those forwards to its own target.
     */
    public static Object $TimestampArrayValue_TimestampArrayValue_init_value(Object[] args) {
        return types_2.$TimestampArrayValue_TimestampArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $TimestampArrayValue_$init$_value(Object[] args) {
        return types_2.$TimestampArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $TimestampValue_TimestampValue_init_value(Object[] args) {
        return types_2.$TimestampValue_TimestampValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $TimestampValue_$init$_value(Object[] args) {
        return types_2.$TimestampValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $DateTimeArrayValue_DateTimeArrayValue_init_value(Object[] args) {
        return types_2.$DateTimeArrayValue_DateTimeArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DateTimeArrayValue_$init$_value(Object[] args) {
        return types_2.$DateTimeArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $DateTimeValue_DateTimeValue_init_value(Object[] args) {
        return types_2.$DateTimeValue_DateTimeValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DateTimeValue_$init$_value(Object[] args) {
        return types_2.$DateTimeValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * For args = {strand}, this forwards the strand to the TimeArrayValue init target. For args =
     * {}, it throws ArrayIndexOutOfBoundsException first.
     */
    public static Object $TimeArrayValue_TimeArrayValue_init_value(Object[] args) {
        return types_2.$TimeArrayValue_TimeArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $TimeArrayValue_$init$_value(Object[] args) {
        return types_2.$TimeArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $TimeValue_TimeValue_init_value(Object[] args) {
        return types_2.$TimeValue_TimeValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $TimeValue_$init$_value(Object[] args) {
        return types_2.$TimeValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $DateArrayValue_DateArrayValue_init_value(Object[] args) {
        return types_2.$DateArrayValue_DateArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DateArrayValue_$init$_value(Object[] args) {
        return types_2.$DateArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $DateValue_DateValue_init_value(Object[] args) {
        return types_2.$DateValue_DateValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DateValue_$init$_value(Object[] args) {
        return types_2.$DateValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * BlobValue has the pair of init entries, but no array variant appears among the value entries
     * shown here.
     */
    public static Object $BlobValue_BlobValue_init_value(Object[] args) {
        return types_2.$BlobValue_BlobValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BlobValue_$init$_value(Object[] args) {
        return types_2.$BlobValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $VarBinaryArrayValue_VarBinaryArrayValue_init_value(Object[] args) {
        return types_2.$VarBinaryArrayValue_VarBinaryArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $VarBinaryArrayValue_$init$_value(Object[] args) {
        return types_2.$VarBinaryArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $VarBinaryValue_VarBinaryValue_init_value(Object[] args) {
        return types_2.$VarBinaryValue_VarBinaryValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $VarBinaryValue_$init$_value(Object[] args) {
        return types_2.$VarBinaryValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BinaryArrayValue_BinaryArrayValue_init_value(Object[] args) {
        return types_2.$BinaryArrayValue_BinaryArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BinaryArrayValue_$init$_value(Object[] args) {
        return types_2.$BinaryArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BinaryValue_BinaryValue_init_value(Object[] args) {
        return types_2.$BinaryValue_BinaryValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BinaryValue_$init$_value(Object[] args) {
        return types_2.$BinaryValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * BooleanArrayValue and BooleanValue each get their own pair of entries. Editing one pair does
     * not affect the other.
     */
    public static Object $BooleanArrayValue_BooleanArrayValue_init_value(Object[] args) {
        return types_2.$BooleanArrayValue_BooleanArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BooleanArrayValue_$init$_value(Object[] args) {
        return types_2.$BooleanArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BooleanValue_BooleanValue_init_value(Object[] args) {
        return types_2.$BooleanValue_BooleanValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BooleanValue_$init$_value(Object[] args) {
        return types_2.$BooleanValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BitArrayValue_BitArrayValue_init_value(Object[] args) {
        return types_2.$BitArrayValue_BitArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BitArrayValue_$init$_value(Object[] args) {
        return types_2.$BitArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BitValue_BitValue_init_value(Object[] args) {
        return types_2.$BitValue_BitValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BitValue_$init$_value(Object[] args) {
        return types_2.$BitValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * The floating-point families are Double, Float and Real. Each has its own array and scalar
     * pairs, and all of them are single-slot forwards.
     */
    public static Object $DoubleArrayValue_DoubleArrayValue_init_value(Object[] args) {
        return types_2.$DoubleArrayValue_DoubleArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DoubleArrayValue_$init$_value(Object[] args) {
        return types_2.$DoubleArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $DoubleValue_DoubleValue_init_value(Object[] args) {
        return types_2.$DoubleValue_DoubleValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DoubleValue_$init$_value(Object[] args) {
        return types_2.$DoubleValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $FloatArrayValue_FloatArrayValue_init_value(Object[] args) {
        return types_2.$FloatArrayValue_FloatArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $FloatArrayValue_$init$_value(Object[] args) {
        return types_2.$FloatArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $FloatValue_FloatValue_init_value(Object[] args) {
        return types_2.$FloatValue_FloatValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $FloatValue_$init$_value(Object[] args) {
        return types_2.$FloatValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $RealArrayValue_RealArrayValue_init_value(Object[] args) {
        return types_2.$RealArrayValue_RealArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $RealArrayValue_$init$_value(Object[] args) {
        return types_2.$RealArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $RealValue_RealValue_init_value(Object[] args) {
        return types_2.$RealValue_RealValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $RealValue_$init$_value(Object[] args) {
        return types_2.$RealValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $DecimalArrayValue_DecimalArrayValue_init_value(Object[] args) {
        return types_2.$DecimalArrayValue_DecimalArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DecimalArrayValue_$init$_value(Object[] args) {
        return types_2.$DecimalArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * The DecimalValue entries differ from the NumericValue ones only in their target names. The
     * argument handling is identical.
     */
    public static Object $DecimalValue_DecimalValue_init_value(Object[] args) {
        return types_2.$DecimalValue_DecimalValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $DecimalValue_$init$_value(Object[] args) {
        return types_2.$DecimalValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $NumericArrayValue_NumericArrayValue_init_value(Object[] args) {
        return types_2.$NumericArrayValue_NumericArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $NumericArrayValue_$init$_value(Object[] args) {
        return types_2.$NumericArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $NumericValue_NumericValue_init_value(Object[] args) {
        return types_2.$NumericValue_NumericValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $NumericValue_$init$_value(Object[] args) {
        return types_2.$NumericValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BigIntArrayValue_BigIntArrayValue_init_value(Object[] args) {
        return types_2.$BigIntArrayValue_BigIntArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BigIntArrayValue_$init$_value(Object[] args) {
        return types_2.$BigIntArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $BigIntValue_BigIntValue_init_value(Object[] args) {
        return types_2.$BigIntValue_BigIntValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $BigIntValue_$init$_value(Object[] args) {
        return types_2.$BigIntValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $IntegerArrayValue_IntegerArrayValue_init_value(Object[] args) {
        return types_2.$IntegerArrayValue_IntegerArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $IntegerArrayValue_$init$_value(Object[] args) {
        return types_2.$IntegerArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * Unlike the Int and BigInt out-parameter entries earlier, these value entries call init
     * methods, not get_typeDesc. What gets initialised is up to types_2.
     */
    public static Object $IntegerValue_IntegerValue_init_value(Object[] args) {
        return types_2.$IntegerValue_IntegerValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $IntegerValue_$init$_value(Object[] args) {
        return types_2.$IntegerValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $SmallIntArrayValue_SmallIntArrayValue_init_value(Object[] args) {
        return types_2.$SmallIntArrayValue_SmallIntArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $SmallIntArrayValue_$init$_value(Object[] args) {
        return types_2.$SmallIntArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $SmallIntValue_SmallIntValue_init_value(Object[] args) {
        return types_2.$SmallIntValue_SmallIntValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $SmallIntValue_$init$_value(Object[] args) {
        return types_2.$SmallIntValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $NClobValue_NClobValue_init_value(Object[] args) {
        return types_2.$NClobValue_NClobValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $NClobValue_$init$_value(Object[] args) {
        return types_2.$NClobValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $ClobValue_ClobValue_init_value(Object[] args) {
        return types_2.$ClobValue_ClobValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $ClobValue_$init$_value(Object[] args) {
        return types_2.$ClobValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * TextValue has only scalar entries here. As with the other types, each of its two forms needs
     * only slot 0.
     */
    public static Object $TextValue_TextValue_init_value(Object[] args) {
        return types_2.$TextValue_TextValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $TextValue_$init$_value(Object[] args) {
        return types_2.$TextValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $NCharValue_NCharValue_init_value(Object[] args) {
        return types_2.$NCharValue_NCharValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $NCharValue_$init$_value(Object[] args) {
        return types_2.$NCharValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $CharArrayValue_CharArrayValue_init_value(Object[] args) {
        return types_2.$CharArrayValue_CharArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $CharArrayValue_$init$_value(Object[] args) {
        return types_2.$CharArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $CharValue_CharValue_init_value(Object[] args) {
        return types_2.$CharValue_CharValue_init_value((Strand) args[0 ]);
    }
        
    /**
     * A cast failure here shows up as a ClassCastException raised in this class, which helps tell
     * a bad argument array apart from a failure inside types_2.
     */
    public static Object $CharValue_$init$_value(Object[] args) {
        return types_2.$CharValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $NVarcharArrayValue_NVarcharArrayValue_init_value(Object[] args) {
        return types_2.$NVarcharArrayValue_NVarcharArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $NVarcharArrayValue_$init$_value(Object[] args) {
        return types_2.$NVarcharArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $NVarcharValue_NVarcharValue_init_value(Object[] args) {
        return types_2.$NVarcharValue_NVarcharValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $NVarcharValue_$init$_value(Object[] args) {
        return types_2.$NVarcharValue_$init$_value((Strand) args[0 ]);
    }
        
    public static Object $VarcharArrayValue_VarcharArrayValue_init_value(Object[] args) {
        return types_2.$VarcharArrayValue_VarcharArrayValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $VarcharArrayValue_$init$_value(Object[] args) {
        return types_2.$VarcharArrayValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * VarcharValue is the last value pair. Its two entries behave exactly like the ones above:
     * cast the strand, forward it, and return the result.
     */
    public static Object $VarcharValue_VarcharValue_init_value(Object[] args) {
        return types_2.$VarcharValue_VarcharValue_init_value((Strand) args[0 ]);
    }
        
    public static Object $VarcharValue_$init$_value(Object[] args) {
        return types_2.$VarcharValue_$init$_value((Strand) args[0 ]);
    }
        
    /**
     * OutParameter's get_typeDesc is declared apart from the subtype entries but has the same
     * one-slot shape. Despite the shared suffix, it calls its own types_2 method, not one of
     * theirs.
     */
    public static Object $OutParameter_OutParameter_get_typeDesc(Object[] args) {
        // The cast is the only work done before the call. If types_2 throws, the exception leaves
        // this method untouched.
        return types_2.$OutParameter_OutParameter_get_typeDesc((Strand) args[0 ]);
    }
}
