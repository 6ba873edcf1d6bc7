/*
 * Supplies default values for the ConnectionPool record fields to the Ballerina runtime. The first
 * group of methods each return the v field of the matching global_vars entry, typed as long for
 * counts, DecimalValue for timing fields, boolean for flags and Object for the rest. The second
 * group serves the readonly ConnectionPool type: each reads the function stored in the imported
 * $ConnectionPool_$r$ConnectionPool$r$ holder for that field, applies it to a one-element array
 * holding the strand, and narrows the Object result with TypeChecker.anyToDecimal,
 * TypeChecker.anyToInt or a Boolean cast. The class keeps no state of its own.
 */
package ballerina.sql._1.functions;

import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$connectionInitSql;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$connectionTimeout;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$idleTimeout;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$keepAliveTime;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$minIdleConnections;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$poolName;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$readOnly;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$transactionIsolation;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$validationTimeout;

import io.ballerina.runtime.internal.TypeChecker;

/**
 * Every method is static and takes a Strand; the first group never uses it, while the second group
 * passes it on as the only argument of the stored function.
 */
public class $generated0 extends java.lang.Object {
    /**
     * The global is read on every call, so a change to its v shows up in the next default
     * produced.
     */
    public static long $ConnectionPool_$r$ConnectionPool$r$maxOpenConnections(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.maxOpenConnections.v;
    }

    /**
     * Timing fields come back as DecimalValue, the runtime's decimal type, not as a Java double.
     */
    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.maxConnectionLifeTime.v;
    }

    /**
     * Returned as stored; nothing here checks it against maxOpenConnections.
     */
    public static long $ConnectionPool_$r$ConnectionPool$r$minIdleConnections(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.minIdleConnections.v;
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$connectionTimeout(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.connectionTimeout.v;
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$idleTimeout(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.idleTimeout.v;
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$validationTimeout(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.validationTimeout.v;
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.leakDetectionThreshold.v;
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$keepAliveTime(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.keepAliveTime.v;
    }

    /**
     * Returned as Object, so whatever the global holds is passed through without a type check.
     */
    public static java.lang.Object $ConnectionPool_$r$ConnectionPool$r$poolName(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.poolName.v;
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.initializationFailTimeout.v;
    }

    public static java.lang.Object $ConnectionPool_$r$ConnectionPool$r$transactionIsolation(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.transactionIsolation.v;
    }

    public static java.lang.Object $ConnectionPool_$r$ConnectionPool$r$connectionTestQuery(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.connectionTestQuery.v;
    }

    public static java.lang.Object $ConnectionPool_$r$ConnectionPool$r$connectionInitSql(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.connectionInitSql.v;
    }

    /**
     * Flag defaults are returned as primitives, so callers get true or false and never a boxed
     * null from this group.
     */
    public static boolean $ConnectionPool_$r$ConnectionPool$r$readOnly(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.readOnly.v;
    }

    public static boolean $ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.allowPoolSuspension.v;
    }

    public static boolean $ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return ballerina.sql._1.identifiers.global_vars.isolateInternalQueries.v;
    }

    // The readonly ConnectionPool defaults delegate to the ConnectionPool default-value functions.
    public static java.lang.Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // The name here refers to the imported holder class, not this class's method of the same
        // name: followed by .v with no call parentheses, it resolves to the type. The result is
        // returned unconverted because the field's Java type is Object.
        return $ConnectionPool_$r$ConnectionPool$r$transactionIsolation.v.function.apply(new java.lang.Object[]{strand});
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$keepAliveTime_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // anyToDecimal narrows the Object result to DecimalValue, the same narrowing used for
        // every timing field in this group.
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$keepAliveTime.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$initializationFailTimeout_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // Each readonly default dereferences the holder's v and its function on every call, so the
        // holder must be set before the first readonly default is computed.
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$validationTimeout_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // Because the value comes from the stored function rather than from global_vars directly,
        // replacing that function changes the readonly default while the plain default above still
        // reads global_vars.
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$validationTimeout.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static boolean $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // The cast to Boolean is then unboxed to the primitive return, so a result that is not a
        // Boolean fails with ClassCastException and a null one with NullPointerException.
        return (java.lang.Boolean) $ConnectionPool_$r$ConnectionPool$r$readOnly.v.function.apply(new java.lang.Object[]{strand});
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxConnectionLifeTime_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static boolean $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$isolateInternalQueries_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return (java.lang.Boolean) $ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries.v.function.apply(new java.lang.Object[]{strand});
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$leakDetectionThreshold_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static java.lang.Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return $ConnectionPool_$r$ConnectionPool$r$connectionInitSql.v.function.apply(new java.lang.Object[]{strand});
    }

    public static long $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxOpenConnections_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // anyToInt narrows the result to the long that Ballerina int values use on the JVM.
        return TypeChecker.anyToInt($ConnectionPool_$r$ConnectionPool$r$maxOpenConnections.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static long $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$minIdleConnections_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // Same int narrowing as maxOpenConnections; the two counts are fetched independently and
        // never compared.
        return TypeChecker.anyToInt($ConnectionPool_$r$ConnectionPool$r$minIdleConnections.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static boolean $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return (java.lang.Boolean) $ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension.v.function.apply(new java.lang.Object[]{strand});
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$idleTimeout_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$idleTimeout.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static java.lang.Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return $ConnectionPool_$r$ConnectionPool$r$connectionTestQuery.v.function.apply(new java.lang.Object[]{strand});
    }

    public static io.ballerina.runtime.internal.values.DecimalValue $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        return TypeChecker.anyToDecimal($ConnectionPool_$r$ConnectionPool$r$connectionTimeout.v.function.apply(new java.lang.Object[]{strand}));
    }

    public static java.lang.Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$poolName_2(io.ballerina.runtime.internal.scheduling.Strand strand) {
        // Last readonly default; like the other Object-typed fields it forwards the stored
        // function's result without narrowing.
        return $ConnectionPool_$r$ConnectionPool$r$poolName.v.function.apply(new java.lang.Object[]{strand});
    }

}
