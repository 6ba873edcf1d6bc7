/*
 * Makes a Ballerina map value that keeps two fields, affectedRowCount and lastInsertId, in Java
 * fields instead of the inherited map storage. Each key-based operation casts the key to BString
 * and switches on its text. The two known names are served from the fields, and any other name
 * goes to MapValueImpl. entrySet, values and getKeys list the two fields first, affectedRowCount
 * then lastInsertId, followed by the inherited entries. size adds two to the inherited count so it
 * matches those listings.
 */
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

public final class $ExecutionResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Kept outside the inherited map, so the inherited size, entrySet and values calls do not see
     * it; it stays null until it is put.
     */
    Object affectedRowCount;
    Object lastInsertId;

    public $ExecutionResult(TypedescValue type) {
        super(type);
    }

    public $ExecutionResult(Type type) {
        super(type);
    }

    @Override
    public V get(Object objKey) {
        // Keys must be BString; a key of any other type fails this cast with ClassCastException.
        return (V) get(((BString) objKey).getValue(), objKey);
    }

    public Object get(String fieldName, Object objKey) {
      switch (fieldName) {
    case "lastInsertId":
      return lastInsertId;
    case "affectedRowCount":
      return affectedRowCount;
      }
      return super.get(objKey);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, which is null for a known field that was never set; for any
     * other name it returns whatever the inherited putValue returns.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
      switch (fieldName) {
    case "lastInsertId":
      V oldLastInsertId = (V) lastInsertId;
      lastInsertId = value;
      return oldLastInsertId;
    case "affectedRowCount":
      V oldAffectedRowCount = (V) affectedRowCount;
      affectedRowCount = value;
      return oldAffectedRowCount;
      }
      return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // The LinkedHashSet keeps the two fixed entries ahead of the inherited ones in iteration
        // order.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("affectedRowCount"), affectedRowCount));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastInsertId"), lastInsertId));
    }

    @Override
    public boolean containsKey(Object objKey) {
        return containsKey(((BString) objKey).getValue(), objKey);
    }

    /**
     * Returns true for both fixed names even when the stored value is null, because these fields
     * exist whether or not they were assigned.
     */
    public boolean containsKey(String fieldName, Object objKey) {
      switch (fieldName) {
    case "lastInsertId":
        return true;
    case "affectedRowCount":
        return true;
      }
      return super.containsKey(objKey);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection collection) {
        collection.add(affectedRowCount);
        collection.add(lastInsertId);
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fixed fields are counted unconditionally; for example, with one extra inherited
        // key the result is 3.
        return size + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object objKey) {
        String fieldName = ((BString) objKey).getValue();
        // The freeze check runs before the name switch, so its outcome comes before the
        // UnsupportedOperationException thrown for the two fixed names.
        validateFreezeStatus();
        return (V) remove(fieldName, objKey);
    }

    protected Object remove(String fieldName, Object objKey) {
      switch (fieldName) {
    case "lastInsertId":
        throw new UnsupportedOperationException();
    case "affectedRowCount":
        throw new UnsupportedOperationException();
      }
      return super.remove(objKey);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // For example, with an inherited key x the result is [affectedRowCount, lastInsertId, x],
        // typed as BString[] like the keys used in the other methods.
        return keySet.toArray((K[]) new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("affectedRowCount"));
        keySet.add(StringUtils.fromString("lastInsertId"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

}
