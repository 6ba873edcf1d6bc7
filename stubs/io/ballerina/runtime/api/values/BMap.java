// Stand-in for the host runtime: a mapping value (map or record).
package io.ballerina.runtime.api.values;

import java.util.Map;
import java.util.Set;

public interface BMap<K, V> extends BRefValue {

    V get(Object key);

    /** Stores through the map's putValue; refused with an error value when the map is frozen. */
    V put(K key, V value);

    boolean containsKey(Object key);

    Set<K> keySet();

    int size();

    Set<Map.Entry<K, V>> entrySet();
}
