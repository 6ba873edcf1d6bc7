// Stand-in for the host runtime: the process-wide store of configurable values read from the TOML config.
package io.ballerina.runtime.internal.configurable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigMap {

    private static final Map<VariableKey, Object> VALUES = new ConcurrentHashMap<>();

    private ConfigMap() {
    }

    public static boolean containsKey(VariableKey key) {
        return VALUES.containsKey(key);
    }

    public static Object get(VariableKey key) {
        return VALUES.get(key);
    }

    public static void put(VariableKey key, Object value) {
        VALUES.put(key, value);
    }

    public static void clear() {
        VALUES.clear();
    }
}
