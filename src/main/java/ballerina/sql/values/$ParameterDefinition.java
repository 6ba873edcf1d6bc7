/*
 * Provides a map value that keeps the keys "mode", "name" and "type" in their own Java fields and
 * every other key in the inherited MapValueImpl storage. Each keyed operation casts the key to
 * BString, switches on its text, and hands any unmatched key, with the original key object, to the
 * superclass. Views such as entrySet, values and getKeys list the three fields first, in the order
 * mode, name, type, and then the inherited entries, and size counts the three as always present.
 * The three keys cannot be removed, and clear is refused outright.
 */
package ballerina.sql.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $ParameterDefinition<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * mode accepts any value, while name and type must be BString, because putValue casts to
     * BString when storing them.
     */
    Object mode;
    BString name;
    BString type;

    @Override
    public V get(java.lang.Object key)   {
        // A key that is not a BString fails with ClassCastException, and a null key fails when its
        // text is read.
        String str$key = ((io.ballerina.runtime.api.values.BString) key).getValue();
        return (V)get(str$key, key);
    }

    public  java.lang.Object get(String key, java.lang.Object fieldNameBString)   {
        switch (key) {
            case "mode":
            return mode;
        case "name":
            return name;
        case "type":
            return type;
        }
        // Passing the original key object, not the extracted text, lets the inherited map look up
        // the entry as it was stored.
        return (java.lang.Object)super.get(fieldNameBString);
    }

    /**
     * Only name and type are read directly; "mode" and all other keys go through get and are cast
     * to BString, so a non-string value stored under them fails with ClassCastException.
     */
    public BString getStringValue(BString fieldNameBString) {
        switch (fieldNameBString.getValue()) {
            case "name":
            return name;
        case "type":
            return type;
        }
        return (BString)this.get(fieldNameBString);
    }

    @Override
    protected V putValue(K key, V value)   {
        String str$key = ((io.ballerina.runtime.api.values.BString) key).getValue();
        return (V)putValue(str$key, key, value);
    }

    protected java.lang.Object putValue(String fieldName, java.lang.Object fieldNameBString, java.lang.Object value)   {
        switch (fieldName) {
            case "mode":
            java.lang.Object mode$ = mode;
            // The old mode is returned, so the first put of "mode" returns null and a second put
            // returns the first value.
            mode = value;
            return mode$;
        case "name":
            BString name$ = name;
            // A value that is not a BString fails here with ClassCastException and leaves name
            // unchanged.
            name = (BString)value;
            return name$;
        case "type":
            BString type$ = type;
            type = (BString)value;
            return type$;
        }
        // Any other key is stored in the inherited map under its original key object.
        return (java.lang.Object)super.putValue((K) fieldNameBString, (V) value);
    }

    @Override
    public java.util.Set<Map.Entry<K, V>> entrySet()   {
        // A LinkedHashSet keeps insertion order, so the three field entries always come before the
        // inherited ones.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return (entrySet);
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet)   {
        // Each entry is a new SimpleEntry holding the current value, so calling setValue on it
        // changes only the entry and not the field.
        entrySet.add(((Map.Entry<K, V>)(new AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("mode"), (V)mode))));
        entrySet.add(((Map.Entry<K, V>)(new AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("name"), (V)name))));
        entrySet.add(((Map.Entry<K, V>)(new AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("type"), (V)type))));
    }

    @Override
    public boolean containsKey(java.lang.Object key)   {
        String str$key = ((io.ballerina.runtime.api.values.BString) key).getValue();
        return containsKey(str$key, key);
    }

    /**
     * The three keys report true even when their field is still null, so a "name" that was never
     * set still counts as present.
     */
    public  boolean containsKey(String key, java.lang.Object fieldNameBString)   {
        switch (key) {
            case "mode":
            return true;
        case "name":
            return true;
        case "type":
            return true;
        }
        return (super.containsKey(fieldNameBString));
    }

    @Override
    public java.util.Collection<V> values()   {
        // An ArrayList keeps nulls and repeated values, so unset fields still appear as null
        // values in the order mode, name, type.
        List<V> values = new ArrayList<>();
        values(((java.util.Collection<V>)(values)));
        values.addAll(super.values());
        return (values);
    }

    private void values(java.util.Collection<V> values)   {
        values.add(((V)mode));
        values.add(((V)name));
        values.add(((V)type));
    }

    @Override
    public int size()   {
        int size = super.size();
        // The three fields always count, so a map holding two extra keys in the inherited storage
        // reports a size of 5.
        size += 3;
        return (size);
    }

    @Override
    public void clear()   {
        // Clearing would have to remove the three fixed keys, which this map never allows.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key)   {
        String str$key = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // The freeze check runs before the name switch, so a frozen map rejects removal of any
        // key, the three fixed keys included.
        super.validateFreezeStatus();
        return (V)remove(str$key, key);
    }

    /**
     * The three fixed keys throw UnsupportedOperationException; any other key is removed from the
     * inherited storage and its old value is returned.
     */
    protected java.lang.Object remove(String fieldName, java.lang.Object fieldNameBString)   {
        switch (fieldName) {
            case "mode":
            throw new UnsupportedOperationException();
        case "name":
            throw new UnsupportedOperationException();
        case "type":
            throw new UnsupportedOperationException();
        }
        return ((Object)super.remove(fieldNameBString));
    }

    public K[] getKeys()   {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The result array is a BString array, so the three fixed names come first and every key
        // must be a BString, or toArray fails with ArrayStoreException.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys)   {
        // New BString objects are created for the three names on each call.
        keys.add(((K)io.ballerina.runtime.api.utils.StringUtils.fromString("mode")));
        keys.add(((K)io.ballerina.runtime.api.utils.StringUtils.fromString("name")));
        keys.add(((K)io.ballerina.runtime.api.utils.StringUtils.fromString("type")));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues)   {
        super.populateInitialValues(initialValues);
    }

    /**
     * Builds an empty map of the kind described by a typedesc; the three fields start as null.
     */
    public $ParameterDefinition(TypedescValue type) {
        super(type);
    }

    /**
     * Builds an empty map from a type directly; the fields again start as null.
     */
    public $ParameterDefinition(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }
}
