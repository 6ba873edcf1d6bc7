/*
 * Behaves as a map whose four known keys, name, type, columns and checkConstraints, live in
 * fields, while any other key falls through to the inherited MapValueImpl storage. Each keyed
 * operation converts the key to its string and switches on it. name and type count as always
 * present. columns and checkConstraints each carry a presence flag that putValue sets and remove
 * clears. entrySet, values and getKeys list the field entries first in that order, then the
 * inherited ones, and size adds the field count to the inherited count. Keys must be BString
 * values, since every keyed method casts to it.
 */
package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class $TableDefinition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    BString name;
    Object type;
    ArrayValue columns;
    /**
     * True once columns has been put, even with a null value, and false again after removal; the
     * checkConstraints flag below works the same way.
     */
    boolean $columns$isPresent;
    ArrayValue checkConstraints;
    boolean $checkConstraints$isPresent;

    @Override
    public V get(Object k) {
        // A key that is not a BString fails this cast before any lookup.
        BString key = (BString)k;
        return (V) this.get(key.getValue(), k);
    }

    public Object get(String fieldName, Object k) {
        switch (fieldName) {
            case "name" :
                return name;
            case "type" :
                return type;
            case "columns" :
                // An absent optional field reads as null, the same as a present field holding
                // null; containsKey is the way to tell the two apart.
                if (!($columns$isPresent)) {
                    return null;
                }
                return columns;
                
            case "checkConstraints" :
                if (!($checkConstraints$isPresent)) {
                    return null;
                }
                return checkConstraints;
                
            default:
                break;
        }
        // Keys that are not among the four fields are read from inherited storage.
        return super.get(k);
        
    }

    /**
     * "name" is read straight from its field; any other key goes through get and its result is
     * cast to BString, so that key's value must be a string or null.
     */
    public BString getStringValue(BString k) {
        BString key = k;
        switch (key.getValue()) {
            case "name" :
                return name;
            default:
                break;
        }
        return (BString)((MapValue)this).get(k);
    }

    @Override
    protected V putValue(K k, V v) {
        BString key = (BString)k;
        return (V) this.putValue(key.getValue(), k, v);
    }

    /**
     * Returns the previous value, which is null on the first put. name must be given a BString,
     * and columns and checkConstraints an ArrayValue, or the cast fails before anything changes.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        Object oldType;
        BString oldName;
        ArrayValue oldColumns;
        ArrayValue oldCheckConstraints;
        switch (fieldName) {
            case "name" :
                oldName = name;
                name = (BString) v;
                return oldName;
                
            case "type" :
                oldType = type;
                type = v;
                return oldType;
                
            case "columns" :
                oldColumns = columns;
                columns = (ArrayValue) v;
                // The flag is set even when v is null, so putting null keeps the key present.
                $columns$isPresent = true;
                return oldColumns;
                
            case "checkConstraints" :
                oldCheckConstraints = checkConstraints;
                checkConstraints = (ArrayValue) v;
                $checkConstraints$isPresent = true;
                return oldCheckConstraints;
                
            default:
                break;
        }
        // Unknown keys are stored in the inherited map.
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the field entries always come before the
        // inherited ones.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), type));
        if ($columns$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("columns"), columns));
        }
        if ($checkConstraints$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("checkConstraints"), checkConstraints));
        }
    }

    @Override
    public boolean containsKey(Object k) {
        BString key = (BString)k;
        return containsKey(key.getValue(), k);
    }

    /**
     * name and type answer true even if never put; their values then read as null.
     */
    public boolean containsKey(String fieldName, Object k) {
        switch (fieldName) {
            case "name" :
                return true;
            case "type" :
                return true;
            case "columns" :
                return $columns$isPresent;
            case "checkConstraints" :
                return $checkConstraints$isPresent;
            default:
                break;
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        ArrayList list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(name);
        collection.add(type);
        if ($columns$isPresent) {
            collection.add(columns);
        }
        if ($checkConstraints$isPresent) {
            collection.add(checkConstraints);
        }
    }

    @Override
    public int size() {
        // Example: with two extra keys in inherited storage, columns present and checkConstraints
        // absent, the result is 2 + 1 + 2 = 5.
        int size = super.size();
        if ($columns$isPresent) {
            ++size;
        }
        if ($checkConstraints$isPresent) {
            ++size;
        }
        // name and type are always present
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop name and type, which remove refuses, so clear is rejected
        // outright.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object k) {
        BString key = (BString)k;
        String fieldName = key.getValue();
        // The freeze check runs before any field is changed.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, k);
    }

    protected Object remove(String fieldName, Object k) {
        switch (fieldName) {
            // name and type stay in every view, so they cannot be removed.
            case "name" :
                throw new UnsupportedOperationException();
            case "type" :
                throw new UnsupportedOperationException();
            case "columns" :
                // After a put and then a remove of columns, containsKey gives false, get gives
                // null and size drops by one.
                $columns$isPresent = false;
                ArrayValue oldColumns = columns;
                columns = null;
                return oldColumns;
                
            case "checkConstraints" :
                $checkConstraints$isPresent = false;
                ArrayValue oldCheckConstraints = checkConstraints;
                checkConstraints = null;
                return oldCheckConstraints;
                
            default:
                break;
        }
        return super.remove(k);
    }

    /**
     * Keys come out in the same order as entrySet: fields first, then inherited keys.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed as BString[], so every inherited key must be a BString for the copy
        // to succeed.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("type"));
        if ($columns$isPresent) {
            keys.add(StringUtils.fromString("columns"));
        }
        if ($checkConstraints$isPresent) {
            keys.add(StringUtils.fromString("checkConstraints"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $TableDefinition(TypedescValue type) {
        super(type);
    }
    public $TableDefinition(Type type) {
        super(type);
    }
}
