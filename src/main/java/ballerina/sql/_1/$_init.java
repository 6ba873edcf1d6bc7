/*
 * Initializes the sql module once: it reads sixteen configurables from the runtime configuration,
 * each with its own fallback. It then installs the function values ConnectionPool uses for its
 * field defaults, creates the global pool container and runs the module's own init. Every
 * configuration lookup builds its key from $currentModule, so $currentModuleInit and the loading
 * of ConfigMap must both happen before $moduleInit. The start, execute and stop entry points and
 * the generated init and start names only delegate or return null. All values set here live in
 * static fields of the global_vars classes, so every caller in the runtime sees the same
 * configuration and pool container.
 */
package ballerina.sql._1;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.function_types.ConnectionPoolAllowPoolSuspensionFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolConnectionInitSqlFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolConnectionTestQueryFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolConnectionTimeoutFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolIdleTimeoutFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolInitializationFailTimeoutFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolIsolateInternalQueriesFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolKeepAliveTimeFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolLeakDetectionThresholdFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolMaxConnectionLifeTimeFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolMaxOpenConnectionsFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolMinIdleConnectionsFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolPoolNameFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolReadOnlyFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolTransactionIsolationFunctionType;
import ballerina.sql._1.constants.function_types.ConnectionPoolValidationTimeoutFunctionType;
import ballerina.sql._1.creators.objects;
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
import ballerina.sql._1.identifiers.global_vars.allowPoolSuspension;
import ballerina.sql._1.identifiers.global_vars.connectionInitSql;
import ballerina.sql._1.identifiers.global_vars.connectionTestQuery;
import ballerina.sql._1.identifiers.global_vars.connectionTimeout;
import ballerina.sql._1.identifiers.global_vars.globalPoolContainer;
import ballerina.sql._1.identifiers.global_vars.idleTimeout;
import ballerina.sql._1.identifiers.global_vars.initializationFailTimeout;
import ballerina.sql._1.identifiers.global_vars.isolateInternalQueries;
import ballerina.sql._1.identifiers.global_vars.keepAliveTime;
import ballerina.sql._1.identifiers.global_vars.leakDetectionThreshold;
import ballerina.sql._1.identifiers.global_vars.maxConnectionLifeTime;
import ballerina.sql._1.identifiers.global_vars.maxOpenConnections;
import ballerina.sql._1.identifiers.global_vars.minIdleConnections;
import ballerina.sql._1.identifiers.global_vars.poolName;
import ballerina.sql._1.identifiers.global_vars.readOnly;
import ballerina.sql._1.identifiers.global_vars.transactionIsolation;
import ballerina.sql._1.identifiers.global_vars.validationTimeout;
import ballerina.sql._1.lambdas.SqlLambdas;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Module identity and lifecycle functions of the sql module: init sets the module-level variables
 * and the global connection pool container; start, execute and stop have nothing to do.
 */
public class $_init {
    /**
     * The identity every configurable key of this module is registered under; set by
     * $currentModuleInit, before the keys are built.
     */
    public static Module $currentModule;

    /**
     * Set on the first $moduleInit, so a repeated call returns at once.
     */
    private static boolean $moduleInitialized = false;

    /**
     * Holds static members only, so it is never instantiated.
     */
    private $_init() {
    }

    /**
     * Only records the module identity; it must run before $moduleInit, since configured builds
     * every key from $currentModule and would otherwise build them with null.
     */
    public static void $currentModuleInit(BalRuntime runtime) {
        $currentModule = SqlModule.module;
    }

    /**
     * Sets the sixteen configurables, then the sixteen ConnectionPool default functions that read
     * them, then the global pool container (whose init reads those defaults and hands the pool
     * record to the native side), and last runs the module's init function.
     */
    public static Object $moduleInit(Strand strand) {
        if ($moduleInitialized) {
            return null;
        }
        // Set before any work, so a call that re-enters during init, or any call after an init
        // that threw partway, returns at once and the steps never run twice.
        $moduleInitialized = true;
        // The configuration wins; the defaults are the documented defaults of the HikariCP JDBC
        // connection pool, whose settings these are one for one (milliseconds as decimal seconds).
        maxOpenConnections.v = (Long) configured("maxOpenConnections", 10L);
        // Time settings are decimal seconds, so 1800 is thirty minutes; each cast expects the
        // configured value to have that same type, and a value of another type throws
        // ClassCastException and stops init.
        maxConnectionLifeTime.v = (DecimalValue) configured("maxConnectionLifeTime", new DecimalValue("1800"));
        // Same default as maxOpenConnections, 10, unless the configuration sets it.
        minIdleConnections.v = (Long) configured("minIdleConnections", 10L);
        connectionTimeout.v = (DecimalValue) configured("connectionTimeout", new DecimalValue("30"));
        idleTimeout.v = (DecimalValue) configured("idleTimeout", new DecimalValue("600"));
        validationTimeout.v = (DecimalValue) configured("validationTimeout", new DecimalValue("5"));
        // Zero here is a real default for leakDetectionThreshold and keepAliveTime, not a missing
        // value; only a configured entry replaces it.
        leakDetectionThreshold.v = (DecimalValue) configured("leakDetectionThreshold", new DecimalValue("0"));
        keepAliveTime.v = (DecimalValue) configured("keepAliveTime", new DecimalValue("0"));
        // poolName and the three other configurables with a null fallback are stored without a
        // cast, so they stay null when the configuration leaves them out.
        poolName.v = configured("poolName", null);
        // 0.001 seconds is one millisecond.
        initializationFailTimeout.v = (DecimalValue) configured("initializationFailTimeout", new DecimalValue("0.001"));
        transactionIsolation.v = configured("transactionIsolation", null);
        connectionTestQuery.v = configured("connectionTestQuery", null);
        connectionInitSql.v = configured("connectionInitSql", null);
        // Each of the three flags falls back to false when the configuration leaves it out.
        readOnly.v = (Boolean) configured("readOnly", false);
        allowPoolSuspension.v = (Boolean) configured("allowPoolSuspension", false);
        isolateInternalQueries.v = (Boolean) configured("isolateInternalQueries", false);

        // Nothing runs here: each FPValue only wraps one SqlLambdas method with its function type,
        // to be called later when a ConnectionPool record is created without that field, by which
        // time the configurables above already hold their final values.
        $ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries$lambda16$, ConnectionPoolIsolateInternalQueriesFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension$lambda17$, ConnectionPoolAllowPoolSuspensionFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$readOnly.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$readOnly$lambda18$, ConnectionPoolReadOnlyFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$connectionInitSql.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$connectionInitSql$lambda19$, ConnectionPoolConnectionInitSqlFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$connectionTestQuery.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery$lambda20$, ConnectionPoolConnectionTestQueryFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$transactionIsolation.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$transactionIsolation$lambda21$, ConnectionPoolTransactionIsolationFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout$lambda22$, ConnectionPoolInitializationFailTimeoutFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$poolName.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$poolName$lambda23$, ConnectionPoolPoolNameFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$keepAliveTime.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$keepAliveTime$lambda24$, ConnectionPoolKeepAliveTimeFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold$lambda25$, ConnectionPoolLeakDetectionThresholdFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$validationTimeout.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$validationTimeout$lambda26$, ConnectionPoolValidationTimeoutFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$idleTimeout.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$idleTimeout$lambda27$, ConnectionPoolIdleTimeoutFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$connectionTimeout.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$connectionTimeout$lambda28$, ConnectionPoolConnectionTimeoutFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$minIdleConnections.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$minIdleConnections$lambda29$, ConnectionPoolMinIdleConnectionsFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime$lambda30$, ConnectionPoolMaxConnectionLifeTimeFunctionType.functionType, null, true);
        $ConnectionPool_$r$ConnectionPool$r$maxOpenConnections.v = new FPValue(SqlLambdas::$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections$lambda31$, ConnectionPoolMaxOpenConnectionsFunctionType.functionType, null, true);

        // Created only after all sixteen default functions are set, because its init builds a
        // ConnectionPool record; created earlier, those function fields would still be unset when
        // the record is filled.
        globalPoolContainer.pool = objects.createObjectValue("GlobalConnectionPoolContainer", strand, new Object[0]);
        // Runs last, on the same strand, once every module-level variable and the pool container
        // are in place.
        init.init(strand);
        return null;
    }

    /**
     * The module declares nothing to start.
     */
    public static Object $moduleStart(Strand strand) {
        return null;
    }

    /**
     * The module has no main function, so there is nothing to execute.
     */
    public static Object $moduleExecute(Strand strand) {
        return null;
    }

    /**
     * The module's init under its generated name; it runs $moduleInit, which does the work once.
     */
    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        return $moduleInit(strand);
    }

    /**
     * The module's start under its generated name; it delegates to $moduleStart, which returns
     * null.
     */
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return $moduleStart(strand);
    }

    /**
     * The module holds no listeners, so there is nothing to stop.
     */
    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

    /**
     * The configured value of a configurable of this module, or its default when the configuration
     * does not set it. ConfigMap matches keys on module and name only.
     */
    private static Object configured(String name, Object defaultValue) {
        // containsKey is checked before get, so the fallback applies only when the key is absent
        // and a configured entry always takes precedence, whatever it holds.
        VariableKey key = new VariableKey($currentModule, name, null, null, false);
        return ConfigMap.containsKey(key) ? ConfigMap.get(key) : defaultValue;
    }
}
