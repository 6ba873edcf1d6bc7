/*
 * Starts the module once per JVM and lets tests call its functions and create its objects by name,
 * all on one shared strand. start hands a TOML configuration to the configuration mapper and the
 * launch utilities, then runs $moduleInit and then $moduleStart, keeping both results for tests to
 * inspect.
 */
package ballerina.sql;

import ballerina.sql._1.$configurationMapper;
import ballerina.sql._1.creators.function_calls;
import ballerina.sql._1.creators.objects;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the host for the tests: starts the module once per JVM, as the host does, and calls it by name.
 */
final class TestHost {
    static final Strand STRAND = new Strand();
    /** What "$moduleInit" and "$moduleStart" returned. */
    static Object initResult;
    static Object startResult;
    private static boolean started;

    private TestHost() {
    }

    /**
     * Synchronized together with the started flag so that test classes racing to start run the
     * module init only once; the flag is set before the calls, so a failing init is not retried.
     */
    static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        String[] toml = {"[ballerina.sql]\nmaxOpenConnections = 5\n"};
        Map<Object, Object> configKeys = new HashMap<>();
        // The mapper records the module's configurable variables in configKeys, then
        // initConfigurableVariables fills them from the TOML; both run before $moduleInit.
        $configurationMapper.$configureInit(configKeys, toml, new Path[0], "", new BalRuntime());
        LaunchUtils.initConfigurableVariables(configKeys, toml);
        initResult = call("$moduleInit");
        startResult = call("$moduleStart");
    }

    static Object call(String function, Object... args) {
        return function_calls.call(STRAND, function, args);
    }

    static BObject create(String objectName, Object... args) {
        return objects.createObjectValue(objectName, STRAND, args);
    }

    static Object field(BObject object, String name) {
        return object.get(StringUtils.fromString(name));
    }
}
