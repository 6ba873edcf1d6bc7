/*
 * Holds the detail record of a batch execute error as a map. The keys errorCode, sqlState and
 * executionResults are kept in Java fields, and every other key is stored by the MapValueImpl
 * base. Each lookup, write, membership test and view checks the three fixed names first and falls
 * back to the base map. Views list the fixed entries first, in the order errorCode, sqlState,
 * executionResults, followed by the base entries. The three fixed keys can never be removed, and
 * the map cannot be cleared.
 */
package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

public class $BatchExecuteErrorDetail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Stored unboxed. Writes convert the incoming value with anyToInt.
     */
    long errorCode;
    Object sqlState;
    /**
     * Writes cast to ArrayValue, so any other value type throws a ClassCastException.
     */
    ArrayValue executionResults;

    @Override
    public V get(Object key) {    return (V) get(((BString) key).getValue(), key);    }

    /**
     * For errorCode the long field is returned boxed as a Long. Keys that are not fixed are looked
     * up in the base map by the original key object.
     */
    public Object get(String fieldName, Object originalFieldNameObject) {        switch (fieldName) {
            case "sqlState":
                return this.sqlState;
            case "errorCode":
                return this.errorCode;
            case "executionResults":
                return this.executionResults;
        }
        return super.get(originalFieldNameObject);    }

    /**
     * Reads errorCode directly. Other keys go through get and are cast to Long, so a non-integer
     * value there throws a ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "errorCode":
                return errorCode;
        }
        return (Long) get(key);
    }

    /**
     * Reads errorCode directly. Other keys are converted with anyToInt instead of being cast.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "errorCode":
                return errorCode;
        }
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {    return (V) putValue(((BString) key).getValue(), key, value);    }

    protected Object putValue(String fieldName, Object originalFieldNameObject, Object value) {        switch (fieldName) {
            case "sqlState":
                Object old = this.sqlState;
                this.sqlState = value;
                return old;
            case "errorCode":
                // Boxes the old value so it can be returned the way Map.put returns the previous
                // value.
                Long previous = this.errorCode;
                this.errorCode = TypeChecker.anyToInt(value);
                return previous;
            case "executionResults":
                ArrayValue oldVal = this.executionResults;
                this.executionResults = (ArrayValue) value;
                return oldVal;
        }
        // Keys that are not fixed are stored in the base map under the original key object.
        return super.putValue((K) originalFieldNameObject, (V) value);    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> set = new LinkedHashSet<>();

        addEntry(set);
        set.addAll(super.entrySet());


        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("errorCode"), this.errorCode));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sqlState"), this.sqlState));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("executionResults"), this.executionResults));
    }

    @Override
    public boolean containsKey(Object key) {    return containsKey(((BString) key).getValue(), key);    }

    public boolean containsKey(String fieldName, Object originalFieldNameObject) {        switch (fieldName) {
            case "sqlState":
                return true;
            case "errorCode":
                return true;
            case "executionResults":
                return true;
        }
        return super.containsKey(originalFieldNameObject);    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();

        values(values);
        values.addAll(super.values());


        return values;
    }

    private void values(Collection values) {
        ((List) values).add(this.errorCode);
        ((List) values).add(this.sqlState);
        ((List) values).add(this.executionResults);
    }

    @Override
    public int size() {
        // The three fixed fields always count. With two extra keys in the base map, for example,
        // the size is 3 + 2 = 5.
        return 3 + super.size();
    }

    @Override
    public void clear() {    throw new UnsupportedOperationException();    }

    @Override    public V remove(Object key) {
    // The freeze check runs before the key-specific removal, so removing from a frozen map fails
    // there first.
    String fieldName = ((BString) key).getValue();    super.validateFreezeStatus();    return (V) remove(fieldName, key);}

    /**
     * Removing a fixed name throws. Other keys are removed from the base map.
     */
    protected Object remove(String fieldName, Object originalFieldNameObject) {        switch (fieldName) {
            case "sqlState":
                throw new UnsupportedOperationException();
            case "errorCode":
                throw new UnsupportedOperationException();
            case "executionResults":
                throw new UnsupportedOperationException();
        }
        return super.remove(originalFieldNameObject);    }

    /**
     * Returns a BString array with the fixed names first. The LinkedHashSet drops a duplicate if
     * the base map's keys repeat a fixed name.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();

        getKeys(keys);
        keys.addAll(super.keySet());

        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("errorCode"));
        keys.add(StringUtils.fromString("sqlState"));
        keys.add(StringUtils.fromString("executionResults"));
    }
    @Override    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {    super.populateInitialValues(initialValues);    }

    public $BatchExecuteErrorDetail(TypedescValue type) {
        super(type);
    }

    public $BatchExecuteErrorDetail(Type type) {
        super(type);
    }
}
