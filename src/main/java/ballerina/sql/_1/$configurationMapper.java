/*
 * Registers the sql module's configurable variables with the runtime, after first doing the same
 * for each module it depends on. $configureInit calls the dependency mappers one by one, then asks
 * $initAndPopulateConfigData for this module's keys and adds them under the current module when
 * there are any. $initAndPopulateConfigData sets up the current module before building the keys,
 * so that each VariableKey can refer to it. A static flag makes any later call to $configureInit
 * return at once.
 */
package ballerina.sql._1;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql.constants.union_types.TransactionIsolationType2;
import ballerina.sql.constants.union_types.StringOrStringArrayOrNull;
import ballerina.sql.constants.union_types.InitSqlArrayType;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.types.BIntersectionType;

import java.nio.file.Path;
import java.util.Map;

/**
 * Registers the configurable variables of the sql module, after those of the modules it depends on.
 *
 */
public class $configurationMapper {

    /**
     * The private constructor stops instances from being made; every member is static and is
     * reached through the class.
     */
    private $configurationMapper() {
    }
/**
 * Guards $configureInit so it runs at most once per loaded class. It is set to true before any
 * dependency is called, so a call that comes back into this method while the dependencies are
 * being set up returns straight away instead of recursing.
 */
public static boolean $configureInitAttempted = false;
    /**
     * All five arguments are passed unchanged to every dependency mapper, so each module adds its
     * keys to the same configKeys map for the same TOML contents, files, layer name and runtime.
     */
    public static void $configureInit(Map configKeys, String[] tomlContents, Path[] filePaths, String configLayerName, BalRuntime runtime) {
        if ($configureInitAttempted) {
            return;
        }
        $configureInitAttempted = true;
// The dependency mappers are called in this fixed order, ending with io and time, and all of them
// run before this module's own keys are built and added.
ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046array._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046value._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046error._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046float._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046function._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046future._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046int._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046map._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046object._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046stream._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046string._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046table._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046xml._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046query._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.io._1.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
ballerina.time._2.$configurationMapper.$configureInit(configKeys, tomlContents, filePaths, configLayerName, runtime);
        // This also initialises the current module as a side effect, so $_init.$currentModule is
        // ready by the time it is used as the map key just below.
        VariableKey[] configKeysArray = $initAndPopulateConfigData(runtime);
        // The check skips registration when a module has no configurable variables. Here the array
        // always holds sixteen keys, so the keys are always added under $_init.$currentModule.
        if (configKeysArray.length != 0) {
            LaunchUtils.addModuleConfigData(configKeys, $_init.$currentModule, configKeysArray);
        }
    }

    /**
     * Builds a new array of VariableKey entries on each call, one for each configurable variable
     * of the module, all bound to the current module.
     */
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime runtime) {
        // This must run first, because every VariableKey built below reads $_init.$currentModule.
        $_init.$currentModuleInit(runtime);
        // The sixteen keys use these types: int for two, decimal for seven and boolean for three.
        // The other four, poolName, transactionIsolation, connectionTestQuery and
        // connectionInitSql, use an intersection of a union type with readonly. Each key carries
        // the source file and line where the variable is declared, and false as its last argument.
        VariableKey[] configKeys = new VariableKey[]{new VariableKey($_init.$currentModule, "maxOpenConnections", PredefinedTypes.TYPE_INT, "ballerina/sql:1.19.0(connection-pool.bal:20)", false), new VariableKey($_init.$currentModule, "maxConnectionLifeTime", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:23)", false), new VariableKey($_init.$currentModule, "minIdleConnections", PredefinedTypes.TYPE_INT, "ballerina/sql:1.19.0(connection-pool.bal:26)", false), new VariableKey($_init.$currentModule, "connectionTimeout", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:29)", false), new VariableKey($_init.$currentModule, "idleTimeout", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:32)", false), new VariableKey($_init.$currentModule, "validationTimeout", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:35)", false), new VariableKey($_init.$currentModule, "leakDetectionThreshold", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:38)", false), new VariableKey($_init.$currentModule, "keepAliveTime", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:41)", false), new VariableKey($_init.$currentModule, "poolName", new BIntersectionType("", SqlModule.module, new Type[]{StringOrNullType.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrNullType.get(), 7, true), "ballerina/sql:1.19.0(connection-pool.bal:44)", false), new VariableKey($_init.$currentModule, "initializationFailTimeout", PredefinedTypes.TYPE_DECIMAL, "ballerina/sql:1.19.0(connection-pool.bal:47)", false), new VariableKey($_init.$currentModule, "transactionIsolation", new BIntersectionType("", SqlModule.module, new Type[]{TransactionIsolationType2.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) TransactionIsolationType2.get(), 7, true), "ballerina/sql:1.19.0(connection-pool.bal:52)", false), new VariableKey($_init.$currentModule, "connectionTestQuery", new BIntersectionType("", SqlModule.module, new Type[]{StringOrNullType.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) StringOrNullType.get(), 7, true), "ballerina/sql:1.19.0(connection-pool.bal:55)", false), new VariableKey($_init.$currentModule, "connectionInitSql", new BIntersectionType("", SqlModule.module, new Type[]{StringOrStringArrayOrNull.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) InitSqlArrayType.get(), 7, true), "ballerina/sql:1.19.0(connection-pool.bal:58)", false), new VariableKey($_init.$currentModule, "readOnly", PredefinedTypes.TYPE_BOOLEAN, "ballerina/sql:1.19.0(connection-pool.bal:61)", false), new VariableKey($_init.$currentModule, "allowPoolSuspension", PredefinedTypes.TYPE_BOOLEAN, "ballerina/sql:1.19.0(connection-pool.bal:64)", false), new VariableKey($_init.$currentModule, "isolateInternalQueries", PredefinedTypes.TYPE_BOOLEAN, "ballerina/sql:1.19.0(connection-pool.bal:67)", false)};
        // The caller gets the fresh array, not a shared one, so it can keep or change it without
        // affecting later calls.
        return configKeys;
    }

}
