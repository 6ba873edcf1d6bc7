// Stand-in for the host runtime: a mapping value (map or record) on an insertion-ordered store of its own.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BIntersectionType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Record classes extend this and keep their fields in Java fields; they override get, putValue, containsKey,
 * entrySet, values, size, remove and call the versions here for every other key. So the methods here work on
 * the own store only and never call the overridable ones (except put and populateInitialValues, which go
 * through putValue on purpose).
 */
public class MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The real runtime's MapValueImpl extends LinkedHashMap itself; this stub keeps its entries in
     * this separate field instead.
     */
    private final LinkedHashMap<K, V> store = new LinkedHashMap<>();
    private final Type type;
    private volatile boolean frozen;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V get(Object key) {
        return store.get(key);
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    /** The one store operation that record classes override. */
    protected V putValue(K key, V value) {
        return store.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
            putValue((K) kv.key, (V) kv.value);
        }
        // A value of a readonly intersection type cannot be changed once its initial values are in.
        if (type instanceof BIntersectionType && ((BIntersectionType) type).isReadOnly()) {
            freezeDirect();
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return store.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return store.entrySet();
    }

    @Override
    public Set<K> keySet() {
        return store.keySet();
    }

    public Collection<V> values() {
        return store.values();
    }

    @Override
    public int size() {
        return store.size();
    }

    public V remove(Object key) {
        validateFreezeStatus();
        return store.remove(key);
    }

    public void clear() {
        validateFreezeStatus();
        store.clear();
    }

    /** The keys (always BStrings) of the own store. */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        return (K[]) store.keySet().toArray(new BString[0]);
    }

    /** Throws an error value when the map is frozen (read-only). */
    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString(
                    "{ballerina/lang.map}InherentTypeViolation: modification not allowed on readonly value"));
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    /** Freezes this map and every reference value in it. */
    @Override
    public void freezeDirect() {
        if (frozen) {
            return;
        }
        frozen = true;
        for (Map.Entry<K, V> e : entrySet()) {
            if (e.getValue() instanceof BRefValue) {
                ((BRefValue) e.getValue()).freezeDirect();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<K, V> e : entrySet()) {
            sb.append(sb.length() == 1 ? "" : ",").append('"').append(e.getKey()).append("\":").append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
