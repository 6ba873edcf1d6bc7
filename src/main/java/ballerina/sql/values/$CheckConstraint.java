/*
 * Represents a map-backed record whose two known keys, "clause" and "name", live in dedicated
 * BString fields while every other key is kept in the inherited MapValueImpl storage. Each
 * overridden map operation first switches on the key's string text and falls back to the
 * superclass for other keys, so get, put, containsKey, remove and the key listing all merge the
 * two stores. Enumerations list name, then clause, ahead of inherited entries, and size always
 * counts both fields even when they are null. The fixed keys cannot be removed and clear always
 * throws.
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

/**
 * The value class for the SQL type `CheckConstraint`.
 */
public final class $CheckConstraint<K, V extends Object> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These values are kept outside the inherited storage, so super.size() and the inherited views
     * exclude them.
     */
    BString clause;
    BString name;


    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other type throws ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object fValue) {
        switch (key) {
        case "clause" :
        return (V) this.clause;
        case "name" :
        return (V) this.name;
        }
        // Other keys are looked up in the inherited storage with the original key object.
        return super.get(fValue);
    }

    /**
     * For other keys the inherited value is cast to BString, which fails if that entry holds a
     * different type.
     */
    public BString getStringValue(BString fName) {
        switch (fName.getValue()) {
        case "clause" :
        return this.clause;
        case "name" :
        return this.name;
        }
        return (BString) this.get(fName);
    }

    @Override
    protected V putValue(K k, V v) {
        // Returns the previous mapping; e.g. putting "name" over an existing BString returns that
        // old BString and stores the new one.
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    protected Object putValue(String key, Object fKey, Object value) {
        switch (key) {
        case "clause" :
            Object clause = this.clause;
            // A non-BString value throws ClassCastException here.
            this.clause = (BString) value;
        return (V) clause;
        case "name" :
            Object name = this.name;
            this.name = (BString) value;
        return (V) name;
        }
        // Keys other than the two fixed ones are stored in the inherited map.
        return super.putValue((K) fKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: name, clause, then the inherited entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // The entries are snapshots; setValue on them changes only the entry, not the fields.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"), (V) this.name));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("clause"), (V) this.clause));
    }

    @Override
    public boolean containsKey(Object key) {
        // The two fixed keys report present even while their fields are still null.
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object fKey) {
        switch (key) {
        case "clause" :
        return true;
        case "name" :
        return true;
        }
        return super.containsKey(fKey);
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet: name, clause, then inherited values.
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        values.add((V) this.name);
        values.add((V) this.clause);
    }

    @Override
    public int size() {
        int size = super.size();
        // Both fixed fields are always counted; one extra key in inherited storage gives 1 + 2 =
        // 3.
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, whatever the map holds.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // A frozen map fails here before the key is examined.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String key, Object fKey) {
        switch (key) {
        case "clause" :
            // Either fixed key makes removal throw UnsupportedOperationException.
            throw new UnsupportedOperationException();
        case "name" :
            throw new UnsupportedOperationException();
        }
        return super.remove(fKey);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so at run time K must be BString.
        return keys.toArray((K[])new BString[keys.size()]);
    }
    
    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("name"));
        keys.add((K) StringUtils.fromString("clause"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors hand the typedesc or type straight to MapValueImpl.
     */
    public $CheckConstraint(TypedescValue type) {
        super(type);
    }

    public $CheckConstraint(Type type) {
        super(type);
    }

}
