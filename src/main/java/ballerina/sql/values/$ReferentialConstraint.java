/*
 * Holds a record-like map whose five known keys, name, tableName, columnName, updateRule and
 * deleteRule, live in Java fields, while every other key goes to the inherited MapValueImpl
 * storage. Each operation turns the BString key into its string value and switches on it: a known
 * name reads, writes or reports its field, and any other name is passed to the superclass.
 * getKeys, entrySet and values list the five fields first, in that fixed order, and the inherited
 * contents after them. The five fields can be overwritten but never removed, and clear is refused.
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

public final class $ReferentialConstraint<K, V> extends MapValueImpl<K, V>
            implements MapValue<K, V> 
            {

    /**
     * putValue casts values into the three BString fields, so a value of another class fails there
     * with ClassCastException; the two rule fields accept any Object.
     */
    BString name;
    BString tableName;
    BString columnName;
    Object updateRule;
    Object deleteRule;


    private void getKeys(LinkedHashSet keySet)
    {
        // Each known key is added unconditionally, so it is listed even while its field is still
        // null.
        if(true) {
            keySet.add(StringUtils.fromString("name"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("tableName"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("columnName"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("updateRule"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("deleteRule"));
        }
    }
    @Override
    public K[] getKeys()
    {
        // The LinkedHashSet keeps insertion order, so the five field names come ahead of the
        // inherited keys, and a key the set sees as equal to one already present is not added
        // twice.
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[])keySet.toArray(new BString[keySet.size()]);
    }

    /**
     * Only the three BString fields are returned directly. Any other key goes through get and is
     * cast to BString, so this suits only keys whose value is a BString or null.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "tableName":
                return tableName;
            case "columnName":
                return columnName;
            case "name":
                return name;
        }
        return (BString)get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException before any lookup.
        return (V)get(((BString)key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "tableName":
                return tableName;
            case "columnName":
                return columnName;
            case "updateRule":
                return updateRule;
            case "deleteRule":
                return deleteRule;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    /**
     * Returns the value the slot held before the write, which is null the first time a field is
     * set.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "name":
                BString oldName = name;
                name =(BString) value;
                return oldName;
            case "tableName":
                BString oldTableName = tableName;
                tableName =(BString) value;
                return oldTableName;
            case "columnName":
                BString oldColumnName = columnName;
                columnName =(BString) value;
                return oldColumnName;
            case "updateRule":
                Object oldUpdateRule = updateRule;
                updateRule = value;
                return oldUpdateRule;
            case "deleteRule":
                Object oldDeleteRule = deleteRule;
                deleteRule = value;
                return oldDeleteRule;
        }
        // Names outside the five fields are stored in the inherited map.
        return super.putValue((K) key, (V) value);
    }

    private void addEntry(LinkedHashSet entrySet) {
        if(true) {
            Object value = name;
            // Each entry is a new SimpleEntry holding the field's current value, so calling
            // setValue on it changes only the entry and not the field.
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("name"), (BString)value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = tableName;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("tableName"), (BString)value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = columnName;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("columnName"), (BString)value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = updateRule;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("updateRule"), value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = deleteRule;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("deleteRule"), value);
            entrySet.add(entry);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }


    /**
     * The five field names always count as present, even when the field holds null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return true;
            case "tableName":
                return true;
            case "columnName":
                return true;
            case "updateRule":
                return true;
            case "deleteRule":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString)key).getValue(), key);
    }

    private void values(Collection list) {
        if(true) {
            list.add(name);
        }
        if(true) {
            list.add(tableName);
        }
        if(true) {
            list.add(columnName);
        }
        if(true) {
            list.add(updateRule);
        }
        if(true) {
            list.add(deleteRule);
        }
    }

    @Override
    public Collection<V> values() {
        // An ArrayList keeps duplicates and nulls, so the list holds all five field values
        // followed by every inherited value.
        List list = new ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }
    
    @Override
    public int size() {
        // The five fixed fields are always counted on top of the inherited entries. For example,
        // two extra keys in the inherited map give 2 + 5 = 7.
        int size = super.size();
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    protected Object remove(String fieldName, Object key) {
        // A field name throws UnsupportedOperationException, so only extra keys reach the
        // inherited remove.
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "tableName":
                throw new UnsupportedOperationException();
            case "columnName":
                throw new UnsupportedOperationException();
            case "updateRule":
                throw new UnsupportedOperationException();
            case "deleteRule":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // validateFreezeStatus runs before the field-name switch, so its check applies to fixed
        // and extra keys alike.
        validateFreezeStatus();
        
        return (V)remove(fieldName, key);
    }

    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    

    /**
     * Both constructors hand the type to MapValueImpl and leave the five fields null.
     */
    public $ReferentialConstraint(Type type) {
        super(type);
    }

    public $ReferentialConstraint(TypedescValue type) {
        super(type);
    }
}
