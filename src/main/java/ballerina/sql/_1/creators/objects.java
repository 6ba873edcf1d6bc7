/*
 * Turns an object name string into a new, initialised runtime object. The entry point passes the
 * name, the strand and the argument array to a first string switch, which handles 100 names, and
 * passes every other name to a second switch holding 9 more. Each matched name pairs a value class
 * from the values package with the type its same-named holder in object_types returns from get().
 * It then runs the object's "$init$" method on the caller's strand with the given arguments. A
 * BError result is thrown instead of returning the object, a name neither switch knows ends in a
 * thrown "No such object: " error, and no state is kept between calls.
 */
package ballerina.sql._1.creators;

import ballerina.sql._1.types.object_types.$rawTemplate$ParameterizedQuery$_0;
import ballerina.sql._1.types.object_types.$rawTemplate$ParameterizedQuery$_1;
import ballerina.sql._1.types.object_types.$rawTemplate$ParameterizedQuery$_2;
import ballerina.sql._1.types.object_types.$rawTemplate$ParameterizedQuery$_3;
import ballerina.sql._1.types.object_types.$rawTemplate$ParameterizedQuery$_4;
import ballerina.sql._1.types.object_types.ArrayOutParameter;
import ballerina.sql._1.types.object_types.ArrayValue;
import ballerina.sql._1.types.object_types.BigIntArrayOutParameter;
import ballerina.sql._1.types.object_types.BigIntArrayValue;
import ballerina.sql._1.types.object_types.BigIntOutParameter;
import ballerina.sql._1.types.object_types.BigIntValue;
import ballerina.sql._1.types.object_types.BinaryArrayOutParameter;
import ballerina.sql._1.types.object_types.BinaryArrayValue;
import ballerina.sql._1.types.object_types.BinaryOutParameter;
import ballerina.sql._1.types.object_types.BinaryValue;
import ballerina.sql._1.types.object_types.BitArrayOutParameter;
import ballerina.sql._1.types.object_types.BitArrayValue;
import ballerina.sql._1.types.object_types.BitOutParameter;
import ballerina.sql._1.types.object_types.BitValue;
import ballerina.sql._1.types.object_types.BlobOutParameter;
import ballerina.sql._1.types.object_types.BlobValue;
import ballerina.sql._1.types.object_types.BooleanArrayOutParameter;
import ballerina.sql._1.types.object_types.BooleanArrayValue;
import ballerina.sql._1.types.object_types.BooleanOutParameter;
import ballerina.sql._1.types.object_types.BooleanValue;
import ballerina.sql._1.types.object_types.CharArrayOutParameter;
import ballerina.sql._1.types.object_types.CharArrayValue;
import ballerina.sql._1.types.object_types.CharOutParameter;
import ballerina.sql._1.types.object_types.CharValue;
import ballerina.sql._1.types.object_types.ClobOutParameter;
import ballerina.sql._1.types.object_types.ClobValue;
import ballerina.sql._1.types.object_types.CursorOutParameter;
import ballerina.sql._1.types.object_types.DateArrayOutParameter;
import ballerina.sql._1.types.object_types.DateArrayValue;
import ballerina.sql._1.types.object_types.DateOutParameter;
import ballerina.sql._1.types.object_types.DateTimeArrayOutParameter;
import ballerina.sql._1.types.object_types.DateTimeArrayValue;
import ballerina.sql._1.types.object_types.DateTimeOutParameter;
import ballerina.sql._1.types.object_types.DateTimeValue;
import ballerina.sql._1.types.object_types.DateValue;
import ballerina.sql._1.types.object_types.DecimalArrayOutParameter;
import ballerina.sql._1.types.object_types.DecimalArrayValue;
import ballerina.sql._1.types.object_types.DecimalOutParameter;
import ballerina.sql._1.types.object_types.DecimalValue;
import ballerina.sql._1.types.object_types.DoubleArrayOutParameter;
import ballerina.sql._1.types.object_types.DoubleArrayValue;
import ballerina.sql._1.types.object_types.DoubleOutParameter;
import ballerina.sql._1.types.object_types.DoubleValue;
import ballerina.sql._1.types.object_types.FloatArrayOutParameter;
import ballerina.sql._1.types.object_types.FloatArrayValue;
import ballerina.sql._1.types.object_types.FloatOutParameter;
import ballerina.sql._1.types.object_types.FloatValue;
import ballerina.sql._1.types.object_types.GlobalConnectionPoolContainer;
import ballerina.sql._1.types.object_types.InOutParameter;
import ballerina.sql._1.types.object_types.IntegerArrayOutParameter;
import ballerina.sql._1.types.object_types.IntegerArrayValue;
import ballerina.sql._1.types.object_types.IntegerOutParameter;
import ballerina.sql._1.types.object_types.IntegerValue;
import ballerina.sql._1.types.object_types.NCharOutParameter;
import ballerina.sql._1.types.object_types.NCharValue;
import ballerina.sql._1.types.object_types.NClobOutParameter;
import ballerina.sql._1.types.object_types.NClobValue;
import ballerina.sql._1.types.object_types.NVarcharArrayOutParameter;
import ballerina.sql._1.types.object_types.NVarcharArrayValue;
import ballerina.sql._1.types.object_types.NVarcharOutParameter;
import ballerina.sql._1.types.object_types.NVarcharValue;
import ballerina.sql._1.types.object_types.NumericArrayOutParameter;
import ballerina.sql._1.types.object_types.NumericArrayValue;
import ballerina.sql._1.types.object_types.NumericOutParameter;
import ballerina.sql._1.types.object_types.NumericValue;
import ballerina.sql._1.types.object_types.ProcedureCallResult;
import ballerina.sql._1.types.object_types.RealArrayOutParameter;
import ballerina.sql._1.types.object_types.RealArrayValue;
import ballerina.sql._1.types.object_types.RealOutParameter;
import ballerina.sql._1.types.object_types.RealValue;
import ballerina.sql._1.types.object_types.RefOutParameter;
import ballerina.sql._1.types.object_types.RefValue;
import ballerina.sql._1.types.object_types.ResultIterator;
import ballerina.sql._1.types.object_types.RowOutParameter;
import ballerina.sql._1.types.object_types.RowValue;
import ballerina.sql._1.types.object_types.SmallIntArrayOutParameter;
import ballerina.sql._1.types.object_types.SmallIntArrayValue;
import ballerina.sql._1.types.object_types.SmallIntOutParameter;
import ballerina.sql._1.types.object_types.SmallIntValue;
import ballerina.sql._1.types.object_types.StructOutParameter;
import ballerina.sql._1.types.object_types.StructValue;
import ballerina.sql._1.types.object_types.TextOutParameter;
import ballerina.sql._1.types.object_types.TextValue;
import ballerina.sql._1.types.object_types.TimeArrayOutParameter;
import ballerina.sql._1.types.object_types.TimeArrayValue;
import ballerina.sql._1.types.object_types.TimeOutParameter;
import ballerina.sql._1.types.object_types.TimeValue;
import ballerina.sql._1.types.object_types.TimeWithTimezoneArrayOutParameter;
import ballerina.sql._1.types.object_types.TimeWithTimezoneOutParameter;
import ballerina.sql._1.types.object_types.TimestampArrayOutParameter;
import ballerina.sql._1.types.object_types.TimestampArrayValue;
import ballerina.sql._1.types.object_types.TimestampOutParameter;
import ballerina.sql._1.types.object_types.TimestampValue;
import ballerina.sql._1.types.object_types.TimestampWithTimezoneArrayOutParameter;
import ballerina.sql._1.types.object_types.TimestampWithTimezoneOutParameter;
import ballerina.sql._1.types.object_types.VarBinaryArrayOutParameter;
import ballerina.sql._1.types.object_types.VarBinaryArrayValue;
import ballerina.sql._1.types.object_types.VarBinaryOutParameter;
import ballerina.sql._1.types.object_types.VarBinaryValue;
import ballerina.sql._1.types.object_types.VarcharArrayOutParameter;
import ballerina.sql._1.types.object_types.VarcharArrayValue;
import ballerina.sql._1.types.object_types.VarcharOutParameter;
import ballerina.sql._1.types.object_types.VarcharValue;
import ballerina.sql._1.types.object_types.XMLOutParameter;
import ballerina.sql.values.$$rawTemplate$ParameterizedQuery$_0;
import ballerina.sql.values.$$rawTemplate$ParameterizedQuery$_1;
import ballerina.sql.values.$$rawTemplate$ParameterizedQuery$_2;
import ballerina.sql.values.$$rawTemplate$ParameterizedQuery$_3;
import ballerina.sql.values.$$rawTemplate$ParameterizedQuery$_4;
import ballerina.sql.values.$ArrayOutParameter;
import ballerina.sql.values.$ArrayValue;
import ballerina.sql.values.$BigIntArrayOutParameter;
import ballerina.sql.values.$BigIntArrayValue;
import ballerina.sql.values.$BigIntOutParameter;
import ballerina.sql.values.$BigIntValue;
import ballerina.sql.values.$BinaryArrayOutParameter;
import ballerina.sql.values.$BinaryArrayValue;
import ballerina.sql.values.$BinaryOutParameter;
import ballerina.sql.values.$BinaryValue;
import ballerina.sql.values.$BitArrayOutParameter;
import ballerina.sql.values.$BitArrayValue;
import ballerina.sql.values.$BitOutParameter;
import ballerina.sql.values.$BitValue;
import ballerina.sql.values.$BlobOutParameter;
import ballerina.sql.values.$BlobValue;
import ballerina.sql.values.$BooleanArrayOutParameter;
import ballerina.sql.values.$BooleanArrayValue;
import ballerina.sql.values.$BooleanOutParameter;
import ballerina.sql.values.$BooleanValue;
import ballerina.sql.values.$CharArrayOutParameter;
import ballerina.sql.values.$CharArrayValue;
import ballerina.sql.values.$CharOutParameter;
import ballerina.sql.values.$CharValue;
import ballerina.sql.values.$ClobOutParameter;
import ballerina.sql.values.$ClobValue;
import ballerina.sql.values.$CursorOutParameter;
import ballerina.sql.values.$DateArrayOutParameter;
import ballerina.sql.values.$DateArrayValue;
import ballerina.sql.values.$DateOutParameter;
import ballerina.sql.values.$DateTimeArrayOutParameter;
import ballerina.sql.values.$DateTimeArrayValue;
import ballerina.sql.values.$DateTimeOutParameter;
import ballerina.sql.values.$DateTimeValue;
import ballerina.sql.values.$DateValue;
import ballerina.sql.values.$DecimalArrayOutParameter;
import ballerina.sql.values.$DecimalArrayValue;
import ballerina.sql.values.$DecimalOutParameter;
import ballerina.sql.values.$DecimalValue;
import ballerina.sql.values.$DoubleArrayOutParameter;
import ballerina.sql.values.$DoubleArrayValue;
import ballerina.sql.values.$DoubleOutParameter;
import ballerina.sql.values.$DoubleValue;
import ballerina.sql.values.$FloatArrayOutParameter;
import ballerina.sql.values.$FloatArrayValue;
import ballerina.sql.values.$FloatOutParameter;
import ballerina.sql.values.$FloatValue;
import ballerina.sql.values.$GlobalConnectionPoolContainer;
import ballerina.sql.values.$InOutParameter;
import ballerina.sql.values.$IntegerArrayOutParameter;
import ballerina.sql.values.$IntegerArrayValue;
import ballerina.sql.values.$IntegerOutParameter;
import ballerina.sql.values.$IntegerValue;
import ballerina.sql.values.$NCharOutParameter;
import ballerina.sql.values.$NCharValue;
import ballerina.sql.values.$NClobOutParameter;
import ballerina.sql.values.$NClobValue;
import ballerina.sql.values.$NVarcharArrayOutParameter;
import ballerina.sql.values.$NVarcharArrayValue;
import ballerina.sql.values.$NVarcharOutParameter;
import ballerina.sql.values.$NVarcharValue;
import ballerina.sql.values.$NumericArrayOutParameter;
import ballerina.sql.values.$NumericArrayValue;
import ballerina.sql.values.$NumericOutParameter;
import ballerina.sql.values.$NumericValue;
import ballerina.sql.values.$ProcedureCallResult;
import ballerina.sql.values.$RealArrayOutParameter;
import ballerina.sql.values.$RealArrayValue;
import ballerina.sql.values.$RealOutParameter;
import ballerina.sql.values.$RealValue;
import ballerina.sql.values.$RefOutParameter;
import ballerina.sql.values.$RefValue;
import ballerina.sql.values.$ResultIterator;
import ballerina.sql.values.$RowOutParameter;
import ballerina.sql.values.$RowValue;
import ballerina.sql.values.$SmallIntArrayOutParameter;
import ballerina.sql.values.$SmallIntArrayValue;
import ballerina.sql.values.$SmallIntOutParameter;
import ballerina.sql.values.$SmallIntValue;
import ballerina.sql.values.$StructOutParameter;
import ballerina.sql.values.$StructValue;
import ballerina.sql.values.$TextOutParameter;
import ballerina.sql.values.$TextValue;
import ballerina.sql.values.$TimeArrayOutParameter;
import ballerina.sql.values.$TimeArrayValue;
import ballerina.sql.values.$TimeOutParameter;
import ballerina.sql.values.$TimeValue;
import ballerina.sql.values.$TimeWithTimezoneArrayOutParameter;
import ballerina.sql.values.$TimeWithTimezoneOutParameter;
import ballerina.sql.values.$TimestampArrayOutParameter;
import ballerina.sql.values.$TimestampArrayValue;
import ballerina.sql.values.$TimestampOutParameter;
import ballerina.sql.values.$TimestampValue;
import ballerina.sql.values.$TimestampWithTimezoneArrayOutParameter;
import ballerina.sql.values.$TimestampWithTimezoneOutParameter;
import ballerina.sql.values.$VarBinaryArrayOutParameter;
import ballerina.sql.values.$VarBinaryArrayValue;
import ballerina.sql.values.$VarBinaryOutParameter;
import ballerina.sql.values.$VarBinaryValue;
import ballerina.sql.values.$VarcharArrayOutParameter;
import ballerina.sql.values.$VarcharArrayValue;
import ballerina.sql.values.$VarcharOutParameter;
import ballerina.sql.values.$VarcharValue;
import ballerina.sql.values.$XMLOutParameter;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Holds only static methods and no fields, so callers need no instance and calls share no data
 * through this class; both switch methods are public, and calling one directly skips part of the
 * chain.
 */
public class objects {
    /**
     * Delegates straight to createObjectValue0, so every lookup starts at the first switch and
     * reaches the second only on a miss. For example, "ResultIterator" passes all 100 labels of
     * the first switch and is built at the end of the chain, while an unknown name ends in a
     * thrown error, never a null return.
     */
    public static BObject createObjectValue(String objectName, Strand strand, Object[] args) {
        return createObjectValue0(objectName, strand, args);
    }

    /**
     * First half of the lookup. A matching label builds, initialises and returns the object, and
     * no label falls into the next because each block ends in a return or a throw. A name matching
     * none of its labels goes on unchanged, with the same strand and args, to createObjectValue1.
     */
    public static BObject createObjectValue0(String objectName, Strand strand, Object[] args) {
        // Java matches a String switch by exact, case-sensitive equality, so "datevalue" or
        // "DateValue " with a trailing space matches nothing here or in the second switch and ends
        // in the error; a null objectName throws NullPointerException at this switch before any
        // fallback runs.
        switch (objectName) {
            // Pattern shared by every case: create the object from its value class and the type
            // its holder returns, run "$init$", rethrow an error result, else return the object;
            // this first case is traced step by step.
            case "DateTimeOutParameter": {
                // The new object's "$init$" has not run yet; it stays in this local and is only
                // handed out once the call below completes without a BError.
                final BObject object = new $DateTimeOutParameter(DateTimeOutParameter.get());
                // Runs the init method, looked up by the string "$init$" at run time, on the
                // caller's strand; args go through as given, and this class checks neither their
                // number nor their types before the call.
                final Object o = object.call(strand, "$init$", args);
                // Only a BError result counts as failure; any other result, including null, fails
                // this instanceof test and the object is returned.
                if (o instanceof BError) {
                    // Throwing instead of returning keeps a half-initialised object from reaching
                    // the caller, and the object built above is dropped. BError is thrown with no
                    // throws clause, so it is an unchecked exception and passes through both outer
                    // methods.
                    throw (BError) o;
                }
                // Reached only when init gave no BError; each call returns a distinct new object,
                // since nothing here caches or reuses instances.
                return object;
            }
            // Label order does not affect the result, since a name can match only one label and
            // Java rejects duplicate labels at compile time.
            case "TimestampValue": {
                final BObject object = new $TimestampValue(TimestampValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The label is case-sensitive, so "numericValue" misses here, misses the second switch
            // and ends in the error.
            case "NumericValue": {
                final BObject object = new $NumericValue(NumericValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A BError from this object's init reaches the caller of createObjectValue as a thrown
            // exception, not as a return value.
            case "TimeArrayOutParameter": {
                final BObject object = new $TimeArrayOutParameter(TimeArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Matched only by the exact string "RealArrayOutParameter"; the caller alone decides
            // the contents and order of the args array handed to init.
            case "RealArrayOutParameter": {
                final BObject object = new $RealArrayOutParameter(RealArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Init runs on the strand passed in by the caller; this code creates no strand of its
            // own.
            case "DateTimeArrayValue": {
                final BObject object = new $DateTimeArrayValue(DateTimeArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Each request for "DoubleArrayValue" yields a new $DoubleArrayValue; two calls with
            // equal arguments still return two distinct objects.
            case "DoubleArrayValue": {
                final BObject object = new $DoubleArrayValue(DoubleArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "DateTimeValue" is a prefix of "DateTimeOutParameter" and "DateTimeArrayValue", but
            // matching is whole-string, so each name reaches only its own case.
            case "DateTimeValue": {
                final BObject object = new $DateTimeValue(DateTimeValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // If init here returns a BError, the exception passes through createObjectValue0 and
            // createObjectValue; neither catches it, so no fallback lookup is tried.
            case "RowOutParameter": {
                final BObject object = new $RowOutParameter(RowOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Handled in the first switch, so this name never reaches createObjectValue1; if a
            // label sat in both switches, the first would always win.
            case "NVarcharOutParameter": {
                final BObject object = new $NVarcharOutParameter(NVarcharOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The label keeps its leading dollar sign and numeric suffix, so callers must pass the
            // name exactly as written; the value class name carries one more leading dollar sign
            // than the holder.
            case "$rawTemplate$ParameterizedQuery$_0": {
                final BObject object = new $$rawTemplate$ParameterizedQuery$_0($rawTemplate$ParameterizedQuery$_0.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // One of five labels differing only in the final digit, 0 to 4; each digit selects its
            // own pair of classes, and a suffix such as _5 matches nothing and ends in the error.
            case "$rawTemplate$ParameterizedQuery$_1": {
                final BObject object = new $$rawTemplate$ParameterizedQuery$_1($rawTemplate$ParameterizedQuery$_1.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Selected only by the suffix _2; the object comes from the _2 value class and is
            // initialised with the caller's args.
            case "$rawTemplate$ParameterizedQuery$_2": {
                final BObject object = new $$rawTemplate$ParameterizedQuery$_2($rawTemplate$ParameterizedQuery$_2.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A name with trailing whitespace does not match this label; no trimming or
            // normalising of objectName happens anywhere in this class.
            case "$rawTemplate$ParameterizedQuery$_3": {
                final BObject object = new $$rawTemplate$ParameterizedQuery$_3($rawTemplate$ParameterizedQuery$_3.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Highest suffix handled; like the rest of this group it is resolved in the first
            // switch without a call to createObjectValue1.
            case "$rawTemplate$ParameterizedQuery$_4": {
                final BObject object = new $$rawTemplate$ParameterizedQuery$_4($rawTemplate$ParameterizedQuery$_4.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The returned reference is typed as BObject, so callers needing the concrete
            // $BlobValue class must cast.
            case "BlobValue": {
                final BObject object = new $BlobValue(BlobValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Exact capitalisation is required: "NclobValue" or "NCLOBValue" falls through both
            // switches to the "No such object" error.
            case "NClobValue": {
                final BObject object = new $NClobValue(NClobValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The case reached depends only on the name string, never on the contents of args.
            case "XMLOutParameter": {
                final BObject object = new $XMLOutParameter(XMLOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Init errors are neither wrapped nor logged here; the same BError instance returned
            // by "$init$" is the one thrown.
            case "VarBinaryOutParameter": {
                final BObject object = new $VarBinaryOutParameter(VarBinaryOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // On a normal init return, o is left unused and the object created on the line below
            // is returned.
            case "NVarcharArrayOutParameter": {
                final BObject object = new $NVarcharArrayOutParameter(NVarcharArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Created like every other case, through "$init$" with the caller's args; nothing in
            // this switch gives this name special handling.
            case "ProcedureCallResult": {
                final BObject object = new $ProcedureCallResult(ProcedureCallResult.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A null args array is passed straight to call; this class adds no null check, so the
            // outcome is decided inside call.
            case "SmallIntArrayValue": {
                final BObject object = new $SmallIntArrayValue(SmallIntArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // o holds the init result only for the instanceof test; a null result fails that test
            // and the object is returned.
            case "VarBinaryValue": {
                final BObject object = new $VarBinaryValue(VarBinaryValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A failure here throws at once and never falls back to createObjectValue1.
            case "StructValue": {
                final BObject object = new $StructValue(StructValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Pairs $NumericArrayOutParameter with NumericArrayOutParameter.get(); keeping the two
            // names in step is required when adding or renaming a case.
            case "NumericArrayOutParameter": {
                final BObject object = new $NumericArrayOutParameter(NumericArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Shares its prefix with NumericArrayOutParameter and NumericValue; whole-string
            // matching keeps the three cases apart.
            case "NumericOutParameter": {
                final BObject object = new $NumericOutParameter(NumericOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The object is returned only after init finishes on the caller's strand, so init has
            // completed before the caller sees the reference.
            case "SmallIntValue": {
                final BObject object = new $SmallIntValue(SmallIntValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Construction and init happen in one call; this class offers no way to create the
            // object and run init later.
            case "DateArrayValue": {
                final BObject object = new $DateArrayValue(DateArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A BError from init is rethrown with its own type, so a caller can catch BError
            // around createObjectValue to handle init failures for this name as for any other.
            case "BooleanValue": {
                final BObject object = new $BooleanValue(BooleanValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Shares the NClob prefix with NClobValue, but each label resolves to its own value
            // class.
            case "NClobOutParameter": {
                final BObject object = new $NClobOutParameter(NClobOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Built anew on every call like every other name; this switch keeps no single shared
            // instance, so any sharing of this object is up to the caller.
            case "GlobalConnectionPoolContainer": {
                final BObject object = new $GlobalConnectionPoolContainer(GlobalConnectionPoolContainer.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Matched only by "IntegerValue"; shorter strings such as "Integer" reach the final
            // throw with their own text in the message.
            case "IntegerValue": {
                final BObject object = new $IntegerValue(IntegerValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // No further call is made on the object between init and the return.
            case "NVarcharValue": {
                final BObject object = new $NVarcharValue(NVarcharValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Nothing here catches exceptions, so a Java exception thrown by init itself, rather
            // than a BError returned, also passes through unchanged.
            case "CharValue": {
                final BObject object = new $CharValue(CharValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The holder's get() runs only when this label matches; names that miss trigger no
            // get() call for this type.
            case "FloatArrayOutParameter": {
                final BObject object = new $FloatArrayOutParameter(FloatArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // o is a fresh local on each call, so concurrent calls for this name on different
            // strands share no init result through this class.
            case "IntegerArrayOutParameter": {
                final BObject object = new $IntegerArrayOutParameter(IntegerArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Differs from FloatArrayOutParameter only in its last word; passing one name where
            // the other was meant builds the other object with no error from this class.
            case "FloatArrayValue": {
                final BObject object = new $FloatArrayValue(FloatArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A name such as "Ref" or "RefValues" matches nothing in either switch, and the
            // message becomes "No such object: Ref" or "No such object: RefValues".
            case "RefValue": {
                final BObject object = new $RefValue(RefValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // On an init error this method never hands out the reference, since it is held only in
            // the local object until the return.
            case "DateTimeArrayOutParameter": {
                final BObject object = new $DateTimeArrayOutParameter(DateTimeArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The creation and error check do not depend on which case matched, so any change to
            // the pattern must be made in every case.
            case "BigIntArrayValue": {
                final BObject object = new $BigIntArrayValue(BigIntArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "$init$" is a string, so the compiler does not check that this value class has a
            // method by that name.
            case "BooleanArrayOutParameter": {
                final BObject object = new $BooleanArrayOutParameter(BooleanArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // One of four labels beginning with Float; each maps to its own pair of classes.
            case "FloatOutParameter": {
                final BObject object = new $FloatOutParameter(FloatOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The init result is tested before the return, so the caller never holds a
            // VarBinaryArrayValue whose init returned an error.
            case "VarBinaryArrayValue": {
                final BObject object = new $VarBinaryArrayValue(VarBinaryArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "TimeWithTimeZoneArrayOutParameter" with a capital Z is a different string and ends
            // in the "No such object" error.
            case "TimeWithTimezoneArrayOutParameter": {
                final BObject object = new $TimeWithTimezoneArrayOutParameter(TimeWithTimezoneArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Args are not defaulted; if the caller passes fewer values than init expects, this
            // class does nothing to fill them in.
            case "BitOutParameter": {
                final BObject object = new $BitOutParameter(BitOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Shares the suffix OutParameter with many labels, but only the full string
            // "InOutParameter" reaches this case.
            case "InOutParameter": {
                final BObject object = new $InOutParameter(InOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Longest name in this switch; length plays no part in matching, which compares the
            // whole string.
            case "TimestampWithTimezoneArrayOutParameter": {
                final BObject object = new $TimestampWithTimezoneArrayOutParameter(TimestampWithTimezoneArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Worked call: createObjectValue("RealOutParameter", s, a) enters createObjectValue0,
            // matches here, runs init on s with a, and returns the new object if init gave no
            // BError.
            case "RealOutParameter": {
                final BObject object = new $RealOutParameter(RealOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // This class neither registers nor stores the object; once it is returned, only the
            // caller holds the reference.
            case "BooleanOutParameter": {
                final BObject object = new $BooleanOutParameter(BooleanOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Capital N and C are both required; "NcharOutParameter" falls through to
            // createObjectValue1, which also lacks it, so the lookup ends in the error.
            case "NCharOutParameter": {
                final BObject object = new $NCharOutParameter(NCharOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Each name needs two imports, one from values and one from object_types, for its case
            // to compile.
            case "RefOutParameter": {
                final BObject object = new $RefOutParameter(RefOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The second switch is entered only by names that match no label here, never after a
            // successful match.
            case "DoubleValue": {
                final BObject object = new $DoubleValue(DoubleValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Only the value returned by the "$init$" call is checked; this case looks at nothing
            // else inside the object.
            case "TimestampWithTimezoneOutParameter": {
                final BObject object = new $TimestampWithTimezoneOutParameter(TimestampWithTimezoneOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Differs from RowOutParameter only in its suffix; the caller picks one or the other
            // by the string alone.
            case "RowValue": {
                final BObject object = new $RowValue(RowValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Any exception from the holder's get() occurs before the object exists and passes
            // straight to the caller.
            case "BooleanArrayValue": {
                final BObject object = new $BooleanArrayValue(BooleanArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Matches "BinaryValue" but not "VarBinaryValue", which has its own case; the switch
            // never looks for substrings.
            case "BinaryValue": {
                final BObject object = new $BinaryValue(BinaryValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Lower-case c in Varchar, while NVarcharOutParameter capitalises the V after N; both
            // spellings must be passed exactly as labelled.
            case "VarcharOutParameter": {
                final BObject object = new $VarcharOutParameter(VarcharOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Changing how init errors are handled means editing this block along with the other
            // 108 cases.
            case "DoubleArrayOutParameter": {
                final BObject object = new $DoubleArrayOutParameter(DoubleArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Worked failure: if DecimalValue's init returns a BError e, the instanceof test is
            // true, e is thrown, and createObjectValue ends by throwing e with no object returned.
            case "DecimalValue": {
                final BObject object = new $DecimalValue(DecimalValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The strand argument is used only for the init call; nothing else in this case reads
            // it.
            case "BinaryOutParameter": {
                final BObject object = new $BinaryOutParameter(BinaryOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // One of four labels beginning with Double, each a separate whole-string match with
            // its own value class.
            case "DoubleOutParameter": {
                final BObject object = new $DoubleOutParameter(DoubleOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // After a successful init the object is returned without further setup.
            case "NVarcharArrayValue": {
                final BObject object = new $NVarcharArrayValue(NVarcharArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The holder's get() takes no arguments, so the chosen type does not depend on args;
            // args affect only init.
            case "SmallIntArrayOutParameter": {
                final BObject object = new $SmallIntArrayOutParameter(SmallIntArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "TimestampArrayValue" and "TimeStampArrayValue" are different strings; only the
            // first reaches this case.
            case "TimestampArrayValue": {
                final BObject object = new $TimestampArrayValue(TimestampArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Case blocks are braced so each can declare its own final locals named object and o
            // without clashing with the other cases.
            case "SmallIntOutParameter": {
                final BObject object = new $SmallIntOutParameter(SmallIntOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Both locals are final: object is assigned once from the constructor and o once from
            // init, and neither is reassigned.
            case "TimeArrayValue": {
                final BObject object = new $TimeArrayValue(TimeArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Exact label, with a lower-case z in "Timezone"; the holder of the same name supplies
            // the object's type.
            case "TimeWithTimezoneOutParameter": {
                final BObject object = new $TimeWithTimezoneOutParameter(TimeWithTimezoneOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Init is the only method this class calls on the new object; anything further is up
            // to the caller after the return.
            case "VarcharValue": {
                final BObject object = new $VarcharValue(VarcharValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Resolved without reaching createObjectValue1, whose labels include DateValue and
            // DateOutParameter but not this one.
            case "DateArrayOutParameter": {
                final BObject object = new $DateArrayOutParameter(DateArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // CharArrayValue is handled in the second switch, while this name is in the first;
            // both paths run the same init-and-check steps.
            case "CharArrayOutParameter": {
                final BObject object = new $CharArrayOutParameter(CharArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Nothing is undone on an init error: any changes init made before returning the
            // BError stay, and only the object reference is dropped.
            case "BigIntArrayOutParameter": {
                final BObject object = new $BigIntArrayOutParameter(BigIntArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // This name and TimestampArrayValue are two separate cases with separate value
            // classes.
            case "TimestampArrayOutParameter": {
                final BObject object = new $TimestampArrayOutParameter(TimestampArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Every case returns BObject, so the compiler cannot tell callers which concrete class
            // a given name produced.
            case "NumericArrayValue": {
                final BObject object = new $NumericArrayValue(NumericArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Worked call: "IntegerOutParameter" builds $IntegerOutParameter, runs its init and
            // returns it, while "IntegerOutParam" matches nothing and yields "No such object:
            // IntegerOutParam".
            case "IntegerOutParameter": {
                final BObject object = new $IntegerOutParameter(IntegerOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Distinct from DateTimeOutParameter and TimestampOutParameter despite the shared
            // text; only the full name selects this case.
            case "TimeOutParameter": {
                final BObject object = new $TimeOutParameter(TimeOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The holder DecimalArrayOutParameter supplies the type, and $DecimalArrayOutParameter
            // the runtime class.
            case "DecimalArrayOutParameter": {
                final BObject object = new $DecimalArrayOutParameter(DecimalArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "ArrayValue" ends many other labels, yet only the exact string reaches here, so
            // "IntegerArrayValue" still goes to its own case.
            case "ArrayValue": {
                final BObject object = new $ArrayValue(ArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Because the BError is rethrown unchanged, the message and details reaching the
            // caller are exactly those init produced.
            case "VarBinaryArrayOutParameter": {
                final BObject object = new $VarBinaryArrayOutParameter(VarBinaryArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Differs from NClobOutParameter by the leading N; the two names build different
            // objects.
            case "ClobOutParameter": {
                final BObject object = new $ClobOutParameter(ClobOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // No default object is returned for near-miss names: a misspelt "TextValue" gets the
            // thrown error, never null.
            case "TextValue": {
                final BObject object = new $TextValue(TextValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // This class neither reorders nor validates args; init receives them in the caller's
            // order.
            case "VarcharArrayValue": {
                final BObject object = new $VarcharArrayValue(VarcharArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Construction runs before init, so if the $FloatValue constructor throws, init is
            // never called.
            case "FloatValue": {
                final BObject object = new $FloatValue(FloatValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Concurrent calls with this name each build their own object; the class has no static
            // fields, so calls share no data here.
            case "IntegerArrayValue": {
                final BObject object = new $IntegerArrayValue(IntegerArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A successful init result is discarded, since the method returns the object, not o.
            case "ClobValue": {
                final BObject object = new $ClobValue(ClobValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // One of four Real labels; whole-string matching keeps RealValue, RealArrayValue,
            // RealOutParameter and RealArrayOutParameter apart.
            case "RealValue": {
                final BObject object = new $RealValue(RealValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Each label fixes its value class at compile time; the object's class is never chosen
            // from args.
            case "StructOutParameter": {
                final BObject object = new $StructOutParameter(StructOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Capital C after N, as in NCharOutParameter; the NVarchar names capitalise V instead.
            case "NCharValue": {
                final BObject object = new $NCharValue(NCharValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "Bit" alone or "BitValues" matches no case in either switch and ends in the thrown
            // error.
            case "BitValue": {
                final BObject object = new $BitValue(BitValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Init runs once per creation; nothing here retries it after an error.
            case "DecimalArrayValue": {
                final BObject object = new $DecimalArrayValue(DecimalArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Its Value counterpart, BinaryArrayValue, sits in the second switch.
            case "BinaryArrayOutParameter": {
                final BObject object = new $BinaryArrayOutParameter(BinaryArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The thrown BError leaves through both outer methods unchanged, since neither this
            // method nor createObjectValue catches it.
            case "BitArrayValue": {
                final BObject object = new $BitArrayValue(BitArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Ends many labels such as IntegerArrayOutParameter, but only the exact string
            // "ArrayOutParameter" reaches this case.
            case "ArrayOutParameter": {
                final BObject object = new $ArrayOutParameter(ArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            case "BigIntOutParameter": {
                final BObject object = new $BigIntOutParameter(BigIntOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Neither switch has a CursorValue label, so asking for that name ends in the "No such
            // object" error.
            case "CursorOutParameter": {
                final BObject object = new $CursorOutParameter(CursorOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // A Java string switch confirms a hash match with a full string comparison, so a hash
            // collision with another name cannot select this case.
            case "TimestampOutParameter": {
                final BObject object = new $TimestampOutParameter(TimestampOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // The pairing of $BlobOutParameter with BlobOutParameter.get() is fixed in this case.
            case "BlobOutParameter": {
                final BObject object = new $BlobOutParameter(BlobOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // There is no lookup table; each name is a hand-written case, so adding a name means
            // adding a case in one of the two switches.
            case "RealArrayValue": {
                final BObject object = new $RealArrayValue(RealArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // CharArrayValue, a related name, is found only after this switch misses and control
            // moves to createObjectValue1.
            case "CharOutParameter": {
                final BObject object = new $CharOutParameter(CharOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Shares BigInt with BigIntArrayValue, BigIntOutParameter and BigIntArrayOutParameter,
            // each in its own case.
            case "BigIntValue": {
                final BObject object = new $BigIntValue(BigIntValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Last label of the first switch; names matching none of its 100 labels leave the
            // switch and continue at the call below.
            case "DecimalOutParameter": {
                final BObject object = new $DecimalOutParameter(DecimalOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
        }
        // Fallback: the unchanged name, strand and args go to the second switch, whose result or
        // exception is passed straight back. For example, "DateValue" misses every label above and
        // is built there.
        return createObjectValue1(objectName, strand, args);
    }

    /**
     * Second and last part of the lookup, holding 9 names. It is public, so a direct call skips
     * the first switch: asking it for "BlobValue" ends in the "No such object" error even though
     * the first switch knows that name.
     */
    public static BObject createObjectValue1(String objectName, Strand strand, Object[] args) {
        // Uses the same exact, case-sensitive matching as the first switch, and no label here
        // repeats one from it.
        switch (objectName) {
            // Worked call: createObjectValue("DateValue", s, a) misses every label in
            // createObjectValue0, arrives here, builds $DateValue, runs init on s with a and
            // returns it.
            case "DateValue": {
                final BObject object = new $DateValue(DateValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // An init BError thrown from here passes back through both earlier methods.
            case "CharArrayValue": {
                final BObject object = new $CharArrayValue(CharArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Its Value counterpart, VarcharArrayValue, is in the first switch; each name is found
            // in exactly one of the two switches.
            case "VarcharArrayOutParameter": {
                final BObject object = new $VarcharArrayOutParameter(VarcharArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Reached only after a full miss in createObjectValue0; the outcome is the same as if
            // this label sat in the first switch.
            case "BinaryArrayValue": {
                final BObject object = new $BinaryArrayValue(BinaryArrayValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // "BitArrayOutparameter" with a lower-case p matches nothing here and reaches the
            // final throw.
            case "BitArrayOutParameter": {
                final BObject object = new $BitArrayOutParameter(BitArrayOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Shares text with DateTimeOutParameter, which the first switch handles; only the
            // exact string "DateOutParameter" arrives here.
            case "DateOutParameter": {
                final BObject object = new $DateOutParameter(DateOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Pairs $TextOutParameter with TextOutParameter.get(), while TextValue is built in the
            // first switch.
            case "TextOutParameter": {
                final BObject object = new $TextOutParameter(TextOutParameter.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Not confused with TimestampValue or DateTimeValue from the first switch, since all
            // three are whole-string labels.
            case "TimeValue": {
                final BObject object = new $TimeValue(TimeValue.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
            // Last label checked; a successful init returns the new $ResultIterator, and a BError
            // from init is thrown as in every case.
            case "ResultIterator": {
                final BObject object = new $ResultIterator(ResultIterator.get());
                final Object o = object.call(strand, "$init$", args);
                if (o instanceof BError) {
                    throw (BError) o;
                }
                return object;
            }
        }
        // Reached only when both switches miss. The message is the fixed text plus the name as
        // passed, so "Foo" gives "No such object: Foo". It is thrown with no throws clause, so it
        // is unchecked, and callers never receive null from this chain.
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }
}
