/*
 * Map value for an error-detail record with two known keys, plus any other keys kept in the
 * inherited MapValueImpl storage. errorCode is held as an unboxed long, and sqlState is stored
 * exactly as put. Lookups, writes, membership tests and removal switch on the key's string form to
 * reach a field and fall back to the superclass otherwise. Iteration lists errorCode then sqlState
 * before the inherited entries, and size adds two to the inherited count. The two fixed keys
 * cannot be removed, and clear always throws.
 */
package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class $DatabaseErrorDetail<K extends Object,
        V extends Object> extends MapValueImpl<K, V> implements
        MapValue<K, V> {

    /**
     * Starts at 0. putValue converts incoming values with TypeChecker.anyToInt.
     */
    long errorCode;


    /**
     * Holds the put value without conversion and is null until set.
     */
    Object sqlState;

    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // Fixed keys answer from their fields even before any put, for example 0L for errorCode
        // and null for sqlState on a fresh instance. Other keys go to the inherited map.
        switch (fieldName) {
            case "sqlState":
                return this.sqlState;
            case "errorCode":
                return this.errorCode;
        }
        return super.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "errorCode":
                return this.errorCode;
        }
        // Keys other than errorCode are read through get and cast to Long.
        return (Long) this.get(key);
    }

    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "errorCode":
                return this.errorCode;
        }
        // For other keys the fallback converts with TypeChecker.anyToInt rather than casting.
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        // Each case returns the previous value. For example, putting 1045 under errorCode over the
        // initial 0 stores 1045 and returns 0L.
        switch (fieldName) {
            case "sqlState":
                Object sqlState = this.sqlState;
                this.sqlState = value;
                return sqlState;
            case "errorCode":
                Long errorCode = this.errorCode;
                this.errorCode = TypeChecker.anyToInt(value);
                return errorCode;
            default:
                return super.putValue((K) key, (V) value);
        }

    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Field entries come first, errorCode then sqlState, followed by the inherited entries in
        // insertion order. The field entries hold the current values, so changing them does not
        // write back to this map.
        final LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("errorCode"),
                this.errorCode));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("sqlState"),
                this.sqlState));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return this.containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // Both fixed keys always report present. Any other key is checked in the inherited map.
        switch (fieldName) {
            case "sqlState":
                return true;
            case "errorCode":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        ArrayList list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(this.errorCode);
        list.add(this.sqlState);
    }

    public int size() {
        // The two fields are always counted on top of the inherited keys. For example, three extra
        // keys give a size of 5.
        int size = super.size();
        size += 2;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameValue = fieldName.getValue();
        // The freeze check runs before the key is examined.
        super.validateFreezeStatus();
        return (V) this.remove(fieldNameValue, key);
    }

    protected Object remove(String fieldName, Object key) {
        // The fixed keys throw UnsupportedOperationException, so only inherited keys can be
        // removed.
        switch (fieldName) {
            case "sqlState":
                throw new UnsupportedOperationException();
            case "errorCode":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        final LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The field keys come first, then the inherited ones, and the set is copied into a BString
        // array of matching size.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("errorCode"));
        keys.add(StringUtils.fromString("sqlState"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The map type can be given either as a type descriptor or as a Type. Both constructors leave
     * errorCode at 0 and sqlState null.
     */
    public $DatabaseErrorDetail(TypedescValue type) {
        super(type);
    }

    public $DatabaseErrorDetail(Type mapType) {
        super(mapType);
    }
}
