/*
 * Stores a record-like map with four known keys, name, type, returnType and parameters, in Java
 * fields, and passes every other key to the inherited MapValueImpl storage. Each operation turns
 * the BString key into its string value and switches on it, serving a known name from its field
 * and any other name from the superclass. Key, entry and value listings put the four fields first,
 * in that fixed order, followed by the inherited contents. The four fields can be replaced but not
 * removed, and clear always throws.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $RoutineDefinition<K, V> extends MapValueImpl<K, V>
            implements MapValue<K, V> 
            {

    /**
     * putValue casts into name as a BString and into parameters as an ArrayValue, so other classes
     * fail there; type and returnType take any Object.
     */
    BString name;
    Object type;
    Object returnType;
    ArrayValue parameters;


    private void getKeys(LinkedHashSet keySet)
    {
        if(true) {
            keySet.add(StringUtils.fromString("name"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("type"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("returnType"));
        }
        if(true) {
            keySet.add(StringUtils.fromString("parameters"));
        }
    }
    @Override
    public K[] getKeys()
    {
        // Insertion order in the LinkedHashSet puts the four field names ahead of the inherited
        // keys.
        LinkedHashSet keySet = new LinkedHashSet();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[])keySet.toArray(new BString[keySet.size()]);
    }

    /**
     * Only name is returned straight from its field. Other keys go through get and a BString cast,
     * so a key whose value is an ArrayValue or another non-string fails with ClassCastException.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "name":
                return name;
        }
        return (BString)get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast before the switch runs.
        return (V)get(((BString)key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "type":
                return type;
            case "returnType":
                return returnType;
            case "parameters":
                return parameters;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        return (V)putValue(((BString)key).getValue(), key, value);
    }

    /**
     * Each case returns the previous field value, as Map.put does, so null means the field had not
     * been set.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "name":
                BString oldName = name;
                name =(BString) value;
                return oldName;
            case "type":
                Object oldType = type;
                type = value;
                return oldType;
            case "returnType":
                Object oldReturnType = returnType;
                returnType = value;
                return oldReturnType;
            case "parameters":
                ArrayValue oldParameters = parameters;
                parameters =(ArrayValue) value;
                return oldParameters;
        }
        // Any other name is put into the inherited map.
        return super.putValue((K) key, (V) value);
    }

    private void addEntry(LinkedHashSet entrySet) {
        if(true) {
            Object value = name;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("name"), (BString)value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = type;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("type"), value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = returnType;
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("returnType"), value);
            entrySet.add(entry);
        }
        if(true) {
            Object value = parameters;
            // parameters is cast back to ArrayValue when the entry is built, and the entry refers
            // to the field's current value.
            Map.Entry entry = new AbstractMap.SimpleEntry<BString, ArrayValue>(StringUtils.fromString("parameters"), (ArrayValue)value);
            entrySet.add(entry);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        // Inherited entries come after the four field entries.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }


    /**
     * A field name reports true without reading the field, so a null field still counts as a key.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return true;
            case "type":
                return true;
            case "returnType":
                return true;
            case "parameters":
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
            list.add(type);
        }
        if(true) {
            list.add(returnType);
        }
        if(true) {
            list.add(parameters);
        }
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        // The list holds the field values first, nulls included, then all inherited values.
        values(list);
        list.addAll(super.values());
        return list;
    }
    
    @Override
    public int size() {
        int size = super.size();
        // Four is added for the fixed fields whether or not they are set, so an empty inherited
        // map gives a size of 4.
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    protected Object remove(String fieldName, Object key) {
        // Each of the four field names throws UnsupportedOperationException, so only extra keys
        // are removed.
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "type":
                throw new UnsupportedOperationException();
            case "returnType":
                throw new UnsupportedOperationException();
            case "parameters":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString)key).getValue();
        // The freeze check comes before the switch, so it applies whichever key is given.
        validateFreezeStatus();
        
        return (V)remove(fieldName, key);
    }

    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    

    /**
     * Both constructors pass the type to MapValueImpl and leave the four fields null.
     */
    public $RoutineDefinition(Type type) {
        super(type);
    }

    public $RoutineDefinition(TypedescValue type) {
        super(type);
    }
}
