/*
 * Routes a function call, named only by a string, to the matching static method in the sibling
 * classes types_2, $generated0, client, utils, schema_client, connection_pool, init and $_init.
 * The lookup runs through three chained string switches. call tries its names and falls through to
 * call1, which falls through to call2, which throws an ErrorValue when nothing matched. Each
 * branch passes on the caller's strand and, where the target needs them, positional values taken
 * from args and cast to the target's parameter types. The class has no fields, so calls share no
 * state here and may arrive in any order.
 */
package ballerina.sql._1.creators;

import ballerina.sql._1.$_init;
import ballerina.sql._1.client;
import ballerina.sql._1.connection_pool;
import ballerina.sql._1.functions.$generated0;
import ballerina.sql._1.init;
import ballerina.sql._1.schema_client;
import ballerina.sql._1.types_2;
import ballerina.sql._1.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Its three public static methods form one lookup chain. A new name can go into any of the three
 * switches, but the label must not repeat one already used earlier in the chain, because the first
 * switch that matches wins.
 */
public class function_calls {

    /**
     * Entry point of the chain. The strand is handed unchanged to every target. For targets that
     * take no values, args is never read, so an empty or even null array works. For the others,
     * too few elements raise ArrayIndexOutOfBoundsException, and a value of the wrong class raises
     * ClassCastException before the target runs. A null name throws NullPointerException at the
     * switch, because a Java string switch calls hashCode on its operand.
     */
    public static Object call(Strand strand, String name, Object[] args) {
        // Matching is exact and case-sensitive on the whole string, including the dollar signs,
        // parentheses, spaces and ampersand sequences in some labels. For example, "queryconcat"
        // would not hit "queryConcat"; it would fall through all three switches and end in the "No
        // such function" error.
        switch (name) {
        // Labels ending in get_typeDesc go to types_2 with only the strand. The explicit Object
        // cast is a compile-time widening and does not change the returned value.
        case "$TimestampArrayOutParameter_TimestampArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimestampArrayOutParameter_TimestampArrayOutParameter_get_typeDesc(strand);
        }
        // Two name patterns route to types_2 with only the strand: one with $init$ and one
        // repeating the type name before init. They call different methods, so a caller must pass
        // the exact form it wants.
        case "$IntegerValue_$init$_value":
            {
            return types_2.$IntegerValue_$init$_value(strand);
        }
        case "$RealArrayValue_RealArrayValue_init_value":
            {
            return types_2.$RealArrayValue_RealArrayValue_init_value(strand);
        }
        case "$BlobOutParameter_BlobOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BlobOutParameter_BlobOutParameter_get_typeDesc(strand);
        }
        case "$RowValue_$init$_value":
            {
            return types_2.$RowValue_$init$_value(strand);
        }
        // Names built from ConnectionPool and a field name route to $generated0 with only the
        // strand. A second group of labels, starting with $gen$ and containing "ConnectionPool &
        // readonly", routes to different $generated0 methods whose names end in _2.
        case "$ConnectionPool_$r$ConnectionPool$r$connectionInitSql":
            {
            return $generated0.$ConnectionPool_$r$ConnectionPool$r$connectionInitSql(strand);
        }
        case "$ArrayValue_ArrayValue_init_value":
            {
            return types_2.$ArrayValue_ArrayValue_init_value(strand);
        }
        case "$NumericArrayValue_$init$_value":
            {
            return types_2.$NumericArrayValue_$init$_value(strand);
        }
        case "$VarBinaryValue_VarBinaryValue_init_value":
            {
            return types_2.$VarBinaryValue_VarBinaryValue_init_value(strand);
        }
        case "$VarBinaryValue_$init$_value":
            {
            return types_2.$VarBinaryValue_$init$_value(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold":
            {
            // Some ConnectionPool branches, like this one, cast the result to Object, while others
            // such as connectionInitSql, transactionIsolation, connectionTestQuery and poolName do
            // not. The cast only affects compile-time typing, so both forms return the same
            // object.
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold(strand);
        }
        case "$RealValue_$init$_value":
            {
            return types_2.$RealValue_$init$_value(strand);
        }
        case "$VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc":
            {
            return (Object) types_2.$VarBinaryOutParameter_VarBinaryOutParameter_get_typeDesc(strand);
        }
        case "$DateTimeValue_DateTimeValue_init_value":
            {
            return types_2.$DateTimeValue_DateTimeValue_init_value(strand);
        }
        case "$TimeOutParameter_TimeOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimeOutParameter_TimeOutParameter_get_typeDesc(strand);
        }
        case "$BinaryArrayValue_BinaryArrayValue_init_value":
            {
            return types_2.$BinaryArrayValue_BinaryArrayValue_init_value(strand);
        }
        case "$SmallIntArrayValue_SmallIntArrayValue_init_value":
            {
            return types_2.$SmallIntArrayValue_SmallIntArrayValue_init_value(strand);
        }
        case "$DateValue_$init$_value":
            {
            return types_2.$DateValue_$init$_value(strand);
        }
        case "$BitValue_BitValue_init_value":
            {
            return types_2.$BitValue_BitValue_init_value(strand);
        }
        // Reads args[0] as a BObject, so the caller must supply at least one element. The other
        // Client entries further down follow the same single-object rule.
        case "$Client_Client_queryRow_returnType":
            {
            return (Object) client.$Client_Client_queryRow_returnType(strand, (BObject) args[0]);
        }
        case "$CharArrayValue_CharArrayValue_init_value":
            {
            return types_2.$CharArrayValue_CharArrayValue_init_value(strand);
        }
        // args[0] must be an ArrayValue. The cast happens in this dispatcher, so a wrong type
        // fails here, before utils is entered.
        case "queryConcat":
            {
            return (Object) utils.queryConcat(strand, (ArrayValue) args[0]);
        }
        case "$NVarcharValue_$init$_value":
            {
            return types_2.$NVarcharValue_$init$_value(strand);
        }
        case "$BooleanArrayValue_$init$_value":
            {
            return types_2.$BooleanArrayValue_$init$_value(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$keepAliveTime":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$keepAliveTime(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$minIdleConnections":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$minIdleConnections(strand);
        }
        case "$VarcharArrayValue_VarcharArrayValue_init_value":
            {
            return types_2.$VarcharArrayValue_VarcharArrayValue_init_value(strand);
        }
        case "$IntegerArrayValue_$init$_value":
            {
            return types_2.$IntegerArrayValue_$init$_value(strand);
        }
        case "$NVarcharArrayValue_NVarcharArrayValue_init_value":
            {
            return types_2.$NVarcharArrayValue_NVarcharArrayValue_init_value(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$transactionIsolation":
            {
            return $generated0.$ConnectionPool_$r$ConnectionPool$r$transactionIsolation(strand);
        }
        case "$ArrayOutParameter_ArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$ArrayOutParameter_ArrayOutParameter_get_typeDesc(strand);
        }
        case "$VarcharValue_VarcharValue_init_value":
            {
            return types_2.$VarcharValue_VarcharValue_init_value(strand);
        }
        case "$BigIntValue_BigIntValue_init_value":
            {
            return types_2.$BigIntValue_BigIntValue_init_value(strand);
        }
        case "$ClobValue_ClobValue_init_value":
            {
            return types_2.$ClobValue_ClobValue_init_value(strand);
        }
        case "$FloatArrayValue_FloatArrayValue_init_value":
            {
            return types_2.$FloatArrayValue_FloatArrayValue_init_value(strand);
        }
        // Reads nothing from args and passes only the strand.
        case "closedStreamInvocationError":
            {
            return (Object) client.closedStreamInvocationError(strand);
        }
        case "$DateTimeOutParameter_DateTimeOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DateTimeOutParameter_DateTimeOutParameter_get_typeDesc(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension(strand);
        }
        case "$CharValue_$init$_value":
            {
            return types_2.$CharValue_$init$_value(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery":
            {
            return $generated0.$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery(strand);
        }
        case "$ClobValue_$init$_value":
            {
            return types_2.$ClobValue_$init$_value(strand);
        }
        case "$NumericArrayValue_NumericArrayValue_init_value":
            {
            return types_2.$NumericArrayValue_NumericArrayValue_init_value(strand);
        }
        case "$TimestampValue_TimestampValue_init_value":
            {
            return types_2.$TimestampValue_TimestampValue_init_value(strand);
        }
        case "$StructOutParameter_StructOutParameter_get_typeDesc":
            {
            return (Object) types_2.$StructOutParameter_StructOutParameter_get_typeDesc(strand);
        }
        // args[0] must be a BObject. The result is returned without the Object cast used in
        // neighbouring branches, which makes no difference at run time.
        case "nextResult":
            {
            return client.nextResult(strand, (BObject) args[0]);
        }
        case "$TimestampArrayValue_TimestampArrayValue_init_value":
            {
            return types_2.$TimestampArrayValue_TimestampArrayValue_init_value(strand);
        }
        case "arrayFlattenQuery":
            {
            // Same contract as queryConcat: one ArrayValue in args[0], with the result widened to
            // Object.
            return (Object) utils.arrayFlattenQuery(strand, (ArrayValue) args[0]);
        }
        case "$BinaryArrayValue_$init$_value":
            {
            return types_2.$BinaryArrayValue_$init$_value(strand);
        }
        case "$DecimalOutParameter_DecimalOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DecimalOutParameter_DecimalOutParameter_get_typeDesc(strand);
        }
        case "$BooleanOutParameter_BooleanOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BooleanOutParameter_BooleanOutParameter_get_typeDesc(strand);
        }
        case "$BlobValue_BlobValue_init_value":
            {
            return types_2.$BlobValue_BlobValue_init_value(strand);
        }
        case "$DateTimeValue_$init$_value":
            {
            return types_2.$DateTimeValue_$init$_value(strand);
        }
        // The case label and the Java method name differ. The label keeps the spaces, parentheses
        // and ampersand sequences of the caller's name, while the method name uses underscores and
        // ends in _2. This code cannot derive one from the other, so both strings must be copied
        // exactly when adding or renaming such a branch.
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$connectionTimeout":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout_2(strand);
        }
        // The module lifecycle entries all go to $_init with only the strand: $moduleInit here,
        // $moduleStart and $moduleExecute further down. This dispatcher enforces no order among
        // them, so any required order is the caller's responsibility.
        case "$moduleInit":
            {
            return $_init.$moduleInit(strand);
        }
        case "$RealArrayOutParameter_RealArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$RealArrayOutParameter_RealArrayOutParameter_get_typeDesc(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout(strand);
        }
        case "$NVarcharArrayValue_$init$_value":
            {
            return types_2.$NVarcharArrayValue_$init$_value(strand);
        }
        case "$DecimalArrayValue_DecimalArrayValue_init_value":
            {
            return types_2.$DecimalArrayValue_DecimalArrayValue_init_value(strand);
        }
        case "$XMLOutParameter_XMLOutParameter_get_typeDesc":
            {
            return (Object) types_2.$XMLOutParameter_XMLOutParameter_get_typeDesc(strand);
        }
        case "$BooleanArrayOutParameter_BooleanArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BooleanArrayOutParameter_BooleanArrayOutParameter_get_typeDesc(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$poolName":
            {
            return $generated0.$ConnectionPool_$r$ConnectionPool$r$poolName(strand);
        }
        case "$DecimalValue_DecimalValue_init_value":
            {
            return types_2.$DecimalValue_DecimalValue_init_value(strand);
        }
        case "$DateTimeArrayValue_DateTimeArrayValue_init_value":
            {
            return types_2.$DateTimeArrayValue_DateTimeArrayValue_init_value(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$connectionTimeout":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$connectionTimeout(strand);
        }
        case "$NumericArrayOutParameter_NumericArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$NumericArrayOutParameter_NumericArrayOutParameter_get_typeDesc(strand);
        }
        case "$TextOutParameter_TextOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TextOutParameter_TextOutParameter_get_typeDesc(strand);
        }
        case "$BooleanArrayValue_BooleanArrayValue_init_value":
            {
            return types_2.$BooleanArrayValue_BooleanArrayValue_init_value(strand);
        }
        case "$FloatArrayValue_$init$_value":
            {
            return types_2.$FloatArrayValue_$init$_value(strand);
        }
        case "$FloatArrayOutParameter_FloatArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$FloatArrayOutParameter_FloatArrayOutParameter_get_typeDesc(strand);
        }
        // Same lifecycle routing as $moduleInit, to a separate $_init method.
        case "$moduleStart":
            {
            return $_init.$moduleStart(strand);
        }
        case "$CharArrayValue_$init$_value":
            {
            return types_2.$CharArrayValue_$init$_value(strand);
        }
        case "$TimestampArrayValue_$init$_value":
            {
            return types_2.$TimestampArrayValue_$init$_value(strand);
        }
        case "$BitArrayValue_$init$_value":
            {
            return types_2.$BitArrayValue_$init$_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$poolName":
            {
            return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$poolName_2(strand);
        }
        case "$FloatValue_FloatValue_init_value":
            {
            return types_2.$FloatValue_FloatValue_init_value(strand);
        }
        case "$RefValue_$init$_value":
            {
            return types_2.$RefValue_$init$_value(strand);
        }
        case "$StructValue_StructValue_init_value":
            {
            return types_2.$StructValue_StructValue_init_value(strand);
        }
        case "$BigIntOutParameter_BigIntOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BigIntOutParameter_BigIntOutParameter_get_typeDesc(strand);
        }
        case "$DateTimeArrayValue_$init$_value":
            {
            return types_2.$DateTimeArrayValue_$init$_value(strand);
        }
        case "$CharArrayOutParameter_CharArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$CharArrayOutParameter_CharArrayOutParameter_get_typeDesc(strand);
        }
        // args[0] must be a MapValueImpl specifically; another map implementation fails the cast.
        case "initGlobalPoolContainer":
            {
            connection_pool.initGlobalPoolContainer(strand, (MapValueImpl) args[0]);
            // initGlobalPoolContainer has no result, so the branch returns null. A caller of the
            // dispatcher cannot tell this null from a target that returned null itself.
            return null;
        }
        case "$BitArrayValue_BitArrayValue_init_value":
            {
            return types_2.$BitArrayValue_BitArrayValue_init_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$transactionIsolation":
            {
            return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation_2(strand);
        }
        case "$TextValue_$init$_value":
            {
            return types_2.$TextValue_$init$_value(strand);
        }
        case "$NVarcharValue_NVarcharValue_init_value":
            {
            return types_2.$NVarcharValue_NVarcharValue_init_value(strand);
        }
        case "$InOutParameter_InOutParameter_get_typeDesc":
            {
            return (Object) types_2.$InOutParameter_InOutParameter_get_typeDesc(strand);
        }
        // ResultIterator has two kinds of init entries. The err ones take only the strand, while
        // the customResultIterator ones in call1 read args[0].
        case "$ResultIterator_$init$_err":
            {
            return types_2.$ResultIterator_$init$_err(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries(strand);
        }
        case "$NCharValue_NCharValue_init_value":
            {
            return types_2.$NCharValue_NCharValue_init_value(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime(strand);
        }
        case "$BigIntArrayValue_BigIntArrayValue_init_value":
            {
            return types_2.$BigIntArrayValue_BigIntArrayValue_init_value(strand);
        }
        case "prepareParameterizedQuery":
            {
            // One ArrayValue in args[0], like the other utils query helpers above. The result is
            // widened to Object.
            return (Object) utils.prepareParameterizedQuery(strand, (ArrayValue) args[0]);
        }
        case "$CharOutParameter_CharOutParameter_get_typeDesc":
            {
            return (Object) types_2.$CharOutParameter_CharOutParameter_get_typeDesc(strand);
        }
        case "$StructValue_$init$_value":
            {
            return types_2.$StructValue_$init$_value(strand);
        }
        case "$NumericOutParameter_NumericOutParameter_get_typeDesc":
            {
            return (Object) types_2.$NumericOutParameter_NumericOutParameter_get_typeDesc(strand);
        }
        case "$TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimestampWithTimezoneArrayOutParameter_TimestampWithTimezoneArrayOutParameter_get_typeDesc(strand);
        }
        // This label, and the matching start and init labels in call1 and call2, contain ampersand
        // sequences. Each maps to a $_init method ending in _2, so label and method name must both
        // be kept exact when edited.
        case "$gen$&0046&0060stop&0062":
            {
            return $_init.$gen$_0046_0060stop_0062_2(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$maxOpenConnections":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxOpenConnections_2(strand);
        }
        case "$SmallIntArrayOutParameter_SmallIntArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$SmallIntArrayOutParameter_SmallIntArrayOutParameter_get_typeDesc(strand);
        }
        case "$BitValue_$init$_value":
            {
            return types_2.$BitValue_$init$_value(strand);
        }
        }
        // Any name not matched above continues to call1 with the same strand and args. Because
        // this switch runs first, a label repeated in a later switch would never be reached
        // through call.
        return call1(strand, name, args);
    }


    /**
     * Second link of the chain, with the same argument contract as call. Calling it directly skips
     * every name handled in call, so those names would end in the "No such function" error unless
     * they are also handled here or in call2.
     */
    public static Object call1(Strand strand, String name, Object[] args) {
        switch (name) {
        case "$VarcharOutParameter_VarcharOutParameter_get_typeDesc":
            {
            return (Object) types_2.$VarcharOutParameter_VarcharOutParameter_get_typeDesc(strand);
        }
        case "$TimeWithTimezoneOutParameter_TimeWithTimezoneOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimeWithTimezoneOutParameter_TimeWithTimezoneOutParameter_get_typeDesc(strand);
        }
        case "$SchemaClient_SchemaClient_getTableInfo_include":
            {
            // args[0] must be a BString, the runtime's string value type; a plain java.lang.String
            // fails the cast.
            return (Object) schema_client.$SchemaClient_SchemaClient_getTableInfo_include(strand, (BString) args[0]);
        }
        case "$DateOutParameter_DateOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DateOutParameter_DateOutParameter_get_typeDesc(strand);
        }
        case "$DoubleValue_DoubleValue_init_value":
            {
            return types_2.$DoubleValue_DoubleValue_init_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$leakDetectionThreshold":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$leakDetectionThreshold_2(strand);
        }
        case "$NumericValue_NumericValue_init_value":
            {
            return types_2.$NumericValue_NumericValue_init_value(strand);
        }
        case "$RealValue_RealValue_init_value":
            {
            return types_2.$RealValue_RealValue_init_value(strand);
        }
        case "$IntegerOutParameter_IntegerOutParameter_get_typeDesc":
            {
            return (Object) types_2.$IntegerOutParameter_IntegerOutParameter_get_typeDesc(strand);
        }
        case "$BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BigIntArrayOutParameter_BigIntArrayOutParameter_get_typeDesc(strand);
        }
        case "$DateArrayValue_DateArrayValue_init_value":
            {
            return types_2.$DateArrayValue_DateArrayValue_init_value(strand);
        }
        case "$BigIntArrayValue_$init$_value":
            {
            return types_2.$BigIntArrayValue_$init$_value(strand);
        }
        case "$BigIntValue_$init$_value":
            {
            return types_2.$BigIntValue_$init$_value(strand);
        }
        case "getNextQueryResult":
            {
            // One BObject in args[0]. The target's result is returned uncast.
            return client.getNextQueryResult(strand, (BObject) args[0]);
        }
        case "$BinaryOutParameter_BinaryOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BinaryOutParameter_BinaryOutParameter_get_typeDesc(strand);
        }
        case "$DateArrayValue_$init$_value":
            {
            return types_2.$DateArrayValue_$init$_value(strand);
        }
        case "init":
            {
            // No branch in any of the three switches catches exceptions. Whatever init.init throws
            // reaches the caller of the dispatcher unchanged, and null is returned only when the
            // call completes.
            init.init(strand);
            return null;
        }
        case "$DoubleArrayOutParameter_DoubleArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DoubleArrayOutParameter_DoubleArrayOutParameter_get_typeDesc(strand);
        }
        case "$TimeArrayOutParameter_TimeArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimeArrayOutParameter_TimeArrayOutParameter_get_typeDesc(strand);
        }
        // The only branch that reads two elements. args[0] and args[1] must both be ArrayValue, so
        // args needs a length of at least two.
        case "addValues":
            {
            utils.addValues(strand, (ArrayValue) args[0], (ArrayValue) args[1]);
            // addValues has no result, so null comes back. Any effect of the call is therefore on
            // the two arrays passed in or elsewhere, never on the returned value.
            return null;
        }
        case "$TimeArrayValue_$init$_value":
            {
            return types_2.$TimeArrayValue_$init$_value(strand);
        }
        case "$RefValue_RefValue_init_value":
            {
            return types_2.$RefValue_RefValue_init_value(strand);
        }
        case "$NClobValue_NClobValue_init_value":
            {
            return types_2.$NClobValue_NClobValue_init_value(strand);
        }
        case "closeResult":
            {
            // One BObject in args[0], like the other close entries.
            return client.closeResult(strand, (BObject) args[0]);
        }
        case "$SmallIntArrayValue_$init$_value":
            {
            return types_2.$SmallIntArrayValue_$init$_value(strand);
        }
        case "$NVarcharArrayOutParameter_NVarcharArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$NVarcharArrayOutParameter_NVarcharArrayOutParameter_get_typeDesc(strand);
        }
        case "$TimeWithTimezoneArrayOutParameter_TimeWithTimezoneArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimeWithTimezoneArrayOutParameter_TimeWithTimezoneArrayOutParameter_get_typeDesc(strand);
        }
        case "$TimeValue_$init$_value":
            {
            return types_2.$TimeValue_$init$_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$idleTimeout":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$idleTimeout_2(strand);
        }
        case "$NumericValue_$init$_value":
            {
            return types_2.$NumericValue_$init$_value(strand);
        }
        case "$moduleExecute":
            {
            // Lifecycle entry routed to $_init with only the strand, next to $moduleInit and
            // $moduleStart in call.
            return $_init.$moduleExecute(strand);
        }
        case "$BitArrayOutParameter_BitArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BitArrayOutParameter_BitArrayOutParameter_get_typeDesc(strand);
        }
        case "$ResultIterator_ResultIterator_init_customResultIterator":
            {
            // args[0] is passed through without a cast, so the dispatcher accepts any value there
            // and leaves type checks to the target. An empty args array still fails with
            // ArrayIndexOutOfBoundsException.
            return types_2.$ResultIterator_ResultIterator_init_customResultIterator(strand, args[0]);
        }
        case "$DateValue_DateValue_init_value":
            {
            return types_2.$DateValue_DateValue_init_value(strand);
        }
        case "setModule":
            {
            // setModule has no result either, so the branch returns null after the call.
            init.setModule(strand);
            return null;
        }
        case "$BitOutParameter_BitOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BitOutParameter_BitOutParameter_get_typeDesc(strand);
        }
        case "$DecimalValue_$init$_value":
            {
            return types_2.$DecimalValue_$init$_value(strand);
        }
        case "$DecimalArrayValue_$init$_value":
            {
            return types_2.$DecimalArrayValue_$init$_value(strand);
        }
        case "$VarBinaryArrayValue_VarBinaryArrayValue_init_value":
            {
            return types_2.$VarBinaryArrayValue_VarBinaryArrayValue_init_value(strand);
        }
        case "$RealOutParameter_RealOutParameter_get_typeDesc":
            {
            return (Object) types_2.$RealOutParameter_RealOutParameter_get_typeDesc(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$idleTimeout":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$idleTimeout(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$initializationFailTimeout":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$initializationFailTimeout_2(strand);
        }
        case "$TimeArrayValue_TimeArrayValue_init_value":
            {
            return types_2.$TimeArrayValue_TimeArrayValue_init_value(strand);
        }
        case "$BlobValue_$init$_value":
            {
            return types_2.$BlobValue_$init$_value(strand);
        }
        case "$Client_Client_call_rowTypes":
            {
            // One BObject in args[0], the same shape as the other Client entries.
            return (Object) client.$Client_Client_call_rowTypes(strand, (BObject) args[0]);
        }
        case "$OutParameter_OutParameter_get_typeDesc":
            {
            return (Object) types_2.$OutParameter_OutParameter_get_typeDesc(strand);
        }
        case "$BooleanValue_BooleanValue_init_value":
            {
            return types_2.$BooleanValue_BooleanValue_init_value(strand);
        }
        case "$VarcharArrayValue_$init$_value":
            {
            return types_2.$VarcharArrayValue_$init$_value(strand);
        }
        case "$gen$&0046&0060start&0062":
            {
            // Another $_init entry with an ampersand-escaped label; it takes only the strand.
            return $_init.$gen$_0046_0060start_0062_2(strand);
        }
        case "$VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$VarBinaryArrayOutParameter_VarBinaryArrayOutParameter_get_typeDesc(strand);
        }
        case "$RowOutParameter_RowOutParameter_get_typeDesc":
            {
            return (Object) types_2.$RowOutParameter_RowOutParameter_get_typeDesc(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$minIdleConnections":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$minIdleConnections_2(strand);
        }
        case "$BinaryArrayOutParameter_BinaryArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$BinaryArrayOutParameter_BinaryArrayOutParameter_get_typeDesc(strand);
        }
        case "$BooleanValue_$init$_value":
            {
            return types_2.$BooleanValue_$init$_value(strand);
        }
        case "getGlobalConnectionPool":
            {
            // Reads nothing from args. The pool object comes back widened to Object, and the
            // caller must cast it to the type it expects.
            return (Object) connection_pool.getGlobalConnectionPool(strand);
        }
        case "$DateTimeArrayOutParameter_DateTimeArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DateTimeArrayOutParameter_DateTimeArrayOutParameter_get_typeDesc(strand);
        }
        case "$FloatOutParameter_FloatOutParameter_get_typeDesc":
            {
            return (Object) types_2.$FloatOutParameter_FloatOutParameter_get_typeDesc(strand);
        }
        case "$RealArrayValue_$init$_value":
            {
            return types_2.$RealArrayValue_$init$_value(strand);
        }
        case "$VarcharValue_$init$_value":
            {
            return types_2.$VarcharValue_$init$_value(strand);
        }
        case "$DoubleOutParameter_DoubleOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DoubleOutParameter_DoubleOutParameter_get_typeDesc(strand);
        }
        case "$ProcedureCallResult_ProcedureCallResult_init_customResultIterator":
            {
            // Unlike the ResultIterator customResultIterator entries, this ProcedureCallResult one
            // reads nothing from args.
            return types_2.$ProcedureCallResult_ProcedureCallResult_init_customResultIterator(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$isolateInternalQueries":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$isolateInternalQueries_2(strand);
        }
        case "$SmallIntValue_SmallIntValue_init_value":
            {
            return types_2.$SmallIntValue_SmallIntValue_init_value(strand);
        }
        case "$ResultIterator_$init$_customResultIterator":
            {
            // Like the other customResultIterator entry, args[0] is forwarded uncast, so any
            // value, including null, reaches the target.
            return types_2.$ResultIterator_$init$_customResultIterator(strand, args[0]);
        }
        case "$NCharValue_$init$_value":
            {
            return types_2.$NCharValue_$init$_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$allowPoolSuspension":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension_2(strand);
        }
        case "$VarBinaryArrayValue_$init$_value":
            {
            return types_2.$VarBinaryArrayValue_$init$_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$validationTimeout":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$validationTimeout_2(strand);
        }
        case "$NClobValue_$init$_value":
            {
            return types_2.$NClobValue_$init$_value(strand);
        }
        case "$CursorOutParameter_CursorOutParameter_get_rowType":
            {
            // The only label that ends in get_rowType rather than get_typeDesc. It still routes to
            // types_2 with only the strand.
            return (Object) types_2.$CursorOutParameter_CursorOutParameter_get_rowType(strand);
        }
        case "generateApplicationErrorStream":
            {
            // args[0] must be a BString. The result is widened to Object like the other utils
            // entries.
            return (Object) utils.generateApplicationErrorStream(strand, (BString) args[0]);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$connectionTestQuery":
            {
            return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery_2(strand);
        }
        case "$TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimestampWithTimezoneOutParameter_TimestampWithTimezoneOutParameter_get_typeDesc(strand);
        }
        case "$ArrayValue_$init$_value":
            {
            return types_2.$ArrayValue_$init$_value(strand);
        }
        case "$IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$validationTimeout":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$validationTimeout(strand);
        }
        case "$DoubleArrayValue_DoubleArrayValue_init_value":
            {
            return types_2.$DoubleArrayValue_DoubleArrayValue_init_value(strand);
        }
        case "$DateArrayOutParameter_DateArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DateArrayOutParameter_DateArrayOutParameter_get_typeDesc(strand);
        }
        case "$ResultIterator_ResultIterator_init_err":
            {
            return types_2.$ResultIterator_ResultIterator_init_err(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections(strand);
        }
        case "$VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc(strand);
        }
        case "$SmallIntValue_$init$_value":
            {
            return types_2.$SmallIntValue_$init$_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$maxConnectionLifeTime":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxConnectionLifeTime_2(strand);
        }
        case "$TimestampValue_$init$_value":
            {
            return types_2.$TimestampValue_$init$_value(strand);
        }
        case "$NClobOutParameter_NClobOutParameter_get_typeDesc":
            {
            return (Object) types_2.$NClobOutParameter_NClobOutParameter_get_typeDesc(strand);
        }
        case "$RefOutParameter_RefOutParameter_get_typeDesc":
            {
            return (Object) types_2.$RefOutParameter_RefOutParameter_get_typeDesc(strand);
        }
        case "$TimeValue_TimeValue_init_value":
            {
            return types_2.$TimeValue_TimeValue_init_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$keepAliveTime":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$keepAliveTime_2(strand);
        }
        case "$Client_Client_query_rowType":
            {
            // One BObject in args[0], the same shape as the queryRow and call entries for Client.
            return (Object) client.$Client_Client_query_rowType(strand, (BObject) args[0]);
        }
        case "$TextValue_TextValue_init_value":
            {
            return types_2.$TextValue_TextValue_init_value(strand);
        }
        case "$BinaryValue_BinaryValue_init_value":
            {
            return types_2.$BinaryValue_BinaryValue_init_value(strand);
        }
        case "$SmallIntOutParameter_SmallIntOutParameter_get_typeDesc":
            {
            return (Object) types_2.$SmallIntOutParameter_SmallIntOutParameter_get_typeDesc(strand);
        }
        case "$NCharOutParameter_NCharOutParameter_get_typeDesc":
            {
            return (Object) types_2.$NCharOutParameter_NCharOutParameter_get_typeDesc(strand);
        }
        case "$DecimalArrayOutParameter_DecimalArrayOutParameter_get_typeDesc":
            {
            return (Object) types_2.$DecimalArrayOutParameter_DecimalArrayOutParameter_get_typeDesc(strand);
        }
        case "$ProcedureCallResult_$init$_customResultIterator":
            {
            return types_2.$ProcedureCallResult_$init$_customResultIterator(strand);
        }
        case "$DoubleValue_$init$_value":
            {
            return types_2.$DoubleValue_$init$_value(strand);
        }
        case "$RowValue_RowValue_init_value":
            {
            return types_2.$RowValue_RowValue_init_value(strand);
        }
        case "$ClobOutParameter_ClobOutParameter_get_typeDesc":
            {
            return (Object) types_2.$ClobOutParameter_ClobOutParameter_get_typeDesc(strand);
        }
        case "$ConnectionPool_$r$ConnectionPool$r$readOnly":
            {
            return (Object) $generated0.$ConnectionPool_$r$ConnectionPool$r$readOnly(strand);
        }
        case "$IntegerArrayValue_IntegerArrayValue_init_value":
            {
            return types_2.$IntegerArrayValue_IntegerArrayValue_init_value(strand);
        }
        }
        // Names not matched here move on to call2, the last link.
        return call2(strand, name, args);
    }


    /**
     * Last link of the chain. Any name it does not match ends in an error, so every name the
     * program dispatches must appear in one of the three switches.
     */
    public static Object call2(Strand strand, String name, Object[] args) {
        switch (name) {
        case "$IntegerValue_IntegerValue_init_value":
            {
            return types_2.$IntegerValue_IntegerValue_init_value(strand);
        }
        case "$FloatValue_$init$_value":
            {
            return types_2.$FloatValue_$init$_value(strand);
        }
        case "$DoubleArrayValue_$init$_value":
            {
            return types_2.$DoubleArrayValue_$init$_value(strand);
        }
        case "$gen$&0046&0060init&0062":
            {
            // Routes to the $_init method with the _2 suffix, using only the strand. The label
            // must match the caller's escaped name exactly.
            return $_init.$gen$_0046_0060init_0062_2(strand);
        }
        case "$BinaryValue_$init$_value":
            {
            return types_2.$BinaryValue_$init$_value(strand);
        }
        case "$CharValue_CharValue_init_value":
            {
            return types_2.$CharValue_CharValue_init_value(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$readOnly":
            {
            return (Object) $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly_2(strand);
        }
        case "closeCallResult":
            {
            // One BObject in args[0]; the result is returned uncast.
            return client.closeCallResult(strand, (BObject) args[0]);
        }
        case "$TimestampOutParameter_TimestampOutParameter_get_typeDesc":
            {
            return (Object) types_2.$TimestampOutParameter_TimestampOutParameter_get_typeDesc(strand);
        }
        case "$NVarcharOutParameter_NVarcharOutParameter_get_typeDesc":
            {
            return (Object) types_2.$NVarcharOutParameter_NVarcharOutParameter_get_typeDesc(strand);
        }
        case "$gen$$r$(ballerina&0047sql&00581&0058ConnectionPool & readonly)$r$connectionInitSql":
            {
            // The last "ConnectionPool & readonly" entry. Like the others in that group, it takes
            // only the strand and calls a $generated0 method ending in _2.
            return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql_2(strand);
        }
        }
        // call2 declares no throws clause yet throws ErrorValue, so ErrorValue must be unchecked.
        // It propagates out through call1 and call to whoever made the lookup. For the name "foo",
        // the message reads "No such function: foo". A null name never gets this far, because the
        // first switch has already thrown.
        throw new ErrorValue(StringUtils.fromString("No such function: " + name));
    }


}
