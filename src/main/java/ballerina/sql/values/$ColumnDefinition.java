/*
 * Stores a column description as a record map. The keys name, type, defaultValue, nullable and
 * referentialConstraints are held in typed Java fields, and every key is a BString whose text
 * picks the field through a switch. Each map operation, namely get, put, remove, containsKey,
 * entrySet, values, size and getKeys, answers for these fields first and defers to the inherited
 * map for any other key. The presence of referentialConstraints is tracked by a separate flag that
 * put sets and remove clears, so null can be stored as a present value.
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

/**
 * Record map whose five known keys live in Java fields, while any other key goes to the parent
 * map. name, type, defaultValue and nullable always count as present; referentialConstraints
 * counts only while its isPresent flag is set.
 */
public final class $ColumnDefinition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString name;
    BString type;
    Object defaultValue;
    boolean nullable;
    ArrayValue referentialConstraints;
    /**
     * Stays false until a put on referentialConstraints. While it is false, that field is left out
     * of get, containsKey, size, entries, values and keys.
     */
    boolean $referentialConstraints$isPresent;

    @Override
    public V get(Object k) {
        // A key that is not a BString throws ClassCastException before any lookup.
        BString key = (BString)k;
        return (V) this.get(key.getValue(), k);
    }

    public Object get(String fieldName, Object k) {
        switch (fieldName) {
            case "name" :
                return name;
            case "type" :
                return type;
            case "defaultValue" :
                return defaultValue;
            case "nullable" :
                // The primitive field is returned boxed as a Boolean; it reads false before any
                // put.
                return nullable;
            case "referentialConstraints" :
                // An absent field and one set to null both read as null here; containsKey tells
                // them apart.
                if (!($referentialConstraints$isPresent)) {
                    return null;
                }
                return referentialConstraints;

            default:
                break;
        }
        return super.get(k);

    }

    /**
     * name and type are read straight from their fields; defaultValue is not, since it is an
     * untyped Object.
     */
    public BString getStringValue(BString k) {
        BString key = k;
        switch (key.getValue()) {
            case "name" :
                return name;
            case "type" :
                return type;
            default:
                break;
        }
        // Other keys are read through the map lookup and cast, so a non-string value throws
        // ClassCastException.
        return (BString)((MapValue)this).get(k);
    }

    /**
     * For nullable the field is returned boxed; any other key is looked up and cast, so a
     * non-Boolean value throws ClassCastException.
     */
    public Boolean getBooleanValue(BString k) {
        switch (k.getValue()) {
            case "nullable" :
                return nullable;
            default:
                break;
        }
        return (Boolean)((MapValue)this).get(k);
    }

    /**
     * For keys other than nullable, the looked-up Boolean is unboxed, so a null value there throws
     * NullPointerException.
     */
    public boolean getUnboxedBooleanValue(BString k) {
        switch (k.getValue()) {
            case "nullable" :
                return nullable;
            default:
                break;
        }
        return (Boolean)((MapValue)this).get(k);
    }

    @Override
    protected V putValue(K k, V v) {
        BString key = (BString)k;
        return (V) this.putValue(key.getValue(), k, v);
    }

    /**
     * Each field case returns the previous value, as Map.put does. A value of the wrong Java type
     * throws ClassCastException before the assignment, which leaves the field unchanged.
     */
    protected Object putValue(String fieldName, Object k, Object v) {
        BString oldName;
        BString oldType;
        Object oldDefaultValue;
        Boolean oldNullable;
        ArrayValue oldReferentialConstraints;
        switch (fieldName) {
            case "name" :
                oldName = name;
                name = (BString) v;
                return oldName;

            case "type" :
                oldType = type;
                type = (BString) v;
                return oldType;

            case "defaultValue" :
                oldDefaultValue = defaultValue;
                defaultValue = v;
                return oldDefaultValue;

            case "nullable" :
                oldNullable = nullable;
                // A null value throws NullPointerException on unboxing into the primitive field.
                nullable = (Boolean) v;
                return oldNullable;

            case "referentialConstraints" :
                oldReferentialConstraints = referentialConstraints;
                referentialConstraints = (ArrayValue) v;
                // Set even when v is null, so storing null still marks the field present.
                $referentialConstraints$isPresent = true;
                return oldReferentialConstraints;

            default:
                break;
        }
        return super.putValue((K) k, (V) v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Field entries come first, in declaration order, and the parent's entries follow, since
        // LinkedHashSet keeps insertion order.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("type"), type));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("defaultValue"), defaultValue));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("nullable"), nullable));
        if ($referentialConstraints$isPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("referentialConstraints"), referentialConstraints));
        }
    }

    @Override
    public boolean containsKey(Object k) {
        BString key = (BString)k;
        return containsKey(key.getValue(), k);
    }

    /**
     * defaultValue counts as present even while it holds null.
     */
    public boolean containsKey(String fieldName, Object k) {
        switch (fieldName) {
            case "name" :
                return true;
            case "type" :
                return true;
            case "defaultValue" :
                return true;
            case "nullable" :
                return true;
            case "referentialConstraints" :
                return $referentialConstraints$isPresent;
            default:
                break;
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        ArrayList list = new ArrayList();
        values(list);
        // Field values come first, in the same order as getKeys, followed by the parent's values.
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(name);
        collection.add(type);
        collection.add(defaultValue);
        collection.add(nullable);
        if ($referentialConstraints$isPresent) {
            collection.add(referentialConstraints);
        }
    }

    @Override
    public int size() {
        // For example, two extra keys in the parent with referentialConstraints present give 2 + 1
        // + 4 = 7.
        int size = super.size();
        if ($referentialConstraints$isPresent) {
            ++size;
        }
        // name, type, defaultValue and nullable are always present
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        // Refused because the four required fields cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object k) {
        BString key = (BString)k;
        String fieldName = key.getValue();
        // The inherited freeze check runs before the switch, so it applies to the fixed fields and
        // to keys held by the parent alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, k);
    }

    protected Object remove(String fieldName, Object k) {
        switch (fieldName) {
            case "name" :
                // The four required fields can never be removed.
                throw new UnsupportedOperationException();
            case "type" :
                throw new UnsupportedOperationException();
            case "defaultValue" :
                throw new UnsupportedOperationException();
            case "nullable" :
                throw new UnsupportedOperationException();
            case "referentialConstraints" :
                // The flag is cleared so size, keys, values and containsKey stop listing it.
                $referentialConstraints$isPresent = false;
                // Removing an absent referentialConstraints returns null, since the field holds
                // null whenever the flag is false.
                ArrayValue oldReferentialConstraints = referentialConstraints;
                referentialConstraints = null;
                return oldReferentialConstraints;

            default:
                break;
        }
        return super.remove(k);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Keys come out with the four fixed names first, then referentialConstraints if present,
        // then the parent's keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("type"));
        keys.add(StringUtils.fromString("defaultValue"));
        keys.add(StringUtils.fromString("nullable"));
        if ($referentialConstraints$isPresent) {
            keys.add(StringUtils.fromString("referentialConstraints"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ColumnDefinition(TypedescValue type) {
        super(type);
    }
    public $ColumnDefinition(Type type) {
        super(type);
    }
}
