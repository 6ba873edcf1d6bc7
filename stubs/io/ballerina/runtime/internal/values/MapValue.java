// Stand-in for the host runtime: a mapping value (internal view).
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

public interface MapValue<K, V> extends BMap<K, V> {

    @Override
    V get(Object key);
}
