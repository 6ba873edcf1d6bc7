package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The value class of `record {| record {| anydata...; |} value; |}`, the record that a result
 * iterator's next returns. Its one field, value, holds the row and lives in a Java field rather
 * than in the inherited map storage; every map operation checks that name first and falls back
 * to the superclass for any other key.
 */
public final class $$anonType$return$next$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the row. It starts null, is written only through putValue under the key value, and is
     * never part of super.size().
     */
    MapValue value;

    public $$anonType$return$next$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$return$next$_0(Type type) {
        super(type);
    }

    @Override
    public V get(Object objKey) {
        // Keys must be BString; any other key type fails this cast with ClassCastException before
        // the lookup.
        return (V) get(((BString) objKey).getValue(), objKey);
    }

    public Object get(String fieldName, Object objKey) {
      switch (fieldName) {
    case "value":
      return value;
      }
      // Any name other than value is read from the inherited storage.
      return super.get(objKey);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous row, or null if none had been set. A non-BString key fails the cast
        // here.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
      switch (fieldName) {
    case "value":
      V oldVal = (V) this.value;
      // The row must be a map value, or the cast fails with ClassCastException.
      this.value = (MapValue) value;
      return oldVal;
      }
      // Only keys other than the fixed field reach the inherited storage.
      return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // The fixed field comes first in iteration order, ahead of any entries held by the
        // superclass.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // The entry is a snapshot. Calling setValue on it changes only the entry, not this field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), value));
    }

    @Override
    public boolean containsKey(Object objKey) {
        // A non-BString key fails the cast with ClassCastException instead of returning false.
        return containsKey(((BString) objKey).getValue(), objKey);
    }

    public boolean containsKey(String fieldName, Object objKey) {
      switch (fieldName) {
    case "value":
        // The fixed field always counts as present, even while its value is null.
        return true;
      }
      return super.containsKey(objKey);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        // value comes first, in the same order as entrySet and getKeys.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        collection.add(value);
    }

    @Override
    public int size() {
        // For example, a record holding only the row has super.size() 0, so size() returns 1.
        int size = super.size();
        // The fixed field is always counted, so an instance never reports fewer than 1 entry.
        return size + 1;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed field, which cannot be removed, so clear is
        // refused outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object objKey) {
        // The key is cast before the freeze check, so a non-BString key throws ClassCastException
        // even on a frozen map.
        String fieldName = ((BString) objKey).getValue();
        // The freeze check runs before the key is examined, so a frozen map fails here even for a
        // fixed field.
        validateFreezeStatus();
        return (V) remove(fieldName, objKey);
    }

    protected Object remove(String fieldName, Object objKey) {
      switch (fieldName) {
    case "value":
        // The fixed field cannot be removed; this holds even when its value is null.
        throw new UnsupportedOperationException();
      }
      return super.remove(objKey);
    }

    /**
     * Keys come in order: value first, then the inherited keys in the superclass's order.
     */
    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is built as BString[], so every key, including inherited ones, must be a
        // BString.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

}
