/*
 * Presents the sixteen connection-pool settings as a Ballerina map while storing them in typed
 * Java fields, and keeps any other key in the MapValueImpl storage it extends. Each map operation
 * first switches on the key's string value. On a match it works on the field, with conversion on
 * write, boxing on read and refusal on remove. Otherwise it delegates to super. entrySet, values
 * and getKeys list the field data first in declaration order, then the parent's data, and size
 * always counts the sixteen fields.
 */
package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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
 * {@link $_ballerina_0047sql_00581_0058ConnectionPool___readonly_} is generated {@link io.ballerina.runtime.api.values.BMap} implementation for the
 * readonly {@code ConnectionPool} record type.
 * 
 * @param <K> Type of the key
 * @param <V> Type of the value
 */
public final class $_ballerina_0047sql_00581_0058ConnectionPool___readonly_<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * These fields replace map entries for the sixteen settings; long and boolean fields hold 0
     * and false, and the others null, until putValue writes them.
     */
    long maxOpenConnections;
    io.ballerina.runtime.internal.values.DecimalValue maxConnectionLifeTime;
    long minIdleConnections;
    io.ballerina.runtime.internal.values.DecimalValue connectionTimeout;
    io.ballerina.runtime.internal.values.DecimalValue idleTimeout;
    io.ballerina.runtime.internal.values.DecimalValue validationTimeout;
    io.ballerina.runtime.internal.values.DecimalValue leakDetectionThreshold;
    io.ballerina.runtime.internal.values.DecimalValue keepAliveTime;
    /**
     * poolName, transactionIsolation, connectionTestQuery and connectionInitSql are Object fields
     * that putValue stores as given, without conversion.
     */
    Object poolName;
    io.ballerina.runtime.internal.values.DecimalValue initializationFailTimeout;
    Object transactionIsolation;
    Object connectionTestQuery;
    Object connectionInitSql;
    boolean readOnly;
    boolean allowPoolSuspension;
    boolean isolateInternalQueries;
    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with ClassCastException.
        BString fieldName = (BString) key;
        String $fieldName = fieldName.getValue();
        return (V) get($fieldName, key);
    }

    public Object get(String fieldName, Object key) {
        // A known field name returns the field, with long and boolean values autoboxed; for
        // example maxOpenConnections set to 10 comes back as Long 10.
        switch (fieldName) {
            case "maxOpenConnections":
                return this.maxOpenConnections;
            case "maxConnectionLifeTime":
                return this.maxConnectionLifeTime;
            case "minIdleConnections":
                return this.minIdleConnections;
            case "connectionTimeout":
                return this.connectionTimeout;
            case "idleTimeout":
                return this.idleTimeout;
            case "validationTimeout":
                return this.validationTimeout;
            case "leakDetectionThreshold":
                return this.leakDetectionThreshold;
            case "keepAliveTime":
                return this.keepAliveTime;
            case "poolName":
                return this.poolName;
            case "initializationFailTimeout":
                return this.initializationFailTimeout;
            case "transactionIsolation":
                return this.transactionIsolation;
            case "connectionTestQuery":
                return this.connectionTestQuery;
            case "connectionInitSql":
                return this.connectionInitSql;
            case "readOnly":
                return this.readOnly;
            case "allowPoolSuspension":
                return this.allowPoolSuspension;
            case "isolateInternalQueries":
                return this.isolateInternalQueries;
        }
        // Names outside the sixteen are looked up in the parent map using the original key object.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        String fieldName = (key).getValue();
        // Only the three boolean fields are read directly; any other key goes through get and is
        // cast to Boolean, so a key holding a non-Boolean value fails with ClassCastException.
        switch (fieldName) {
            case "isolateInternalQueries":
                return this.isolateInternalQueries;
            case "readOnly":
                return this.readOnly;
            case "allowPoolSuspension":
                return this.allowPoolSuspension;
        }
        return (Boolean) get(key);
    }


    public Long getIntValue(BString key) {
        String fieldName = (key).getValue();
        // The two long fields are read directly; for other keys the value from get must already be
        // a Long for the cast to succeed.
        switch (fieldName) {
            case "maxOpenConnections":
                return this.maxOpenConnections;
            case "minIdleConnections":
                return this.minIdleConnections;
        }
        return (Long) get(key);
    }


    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = (key).getValue();
        // Same lookup as getBooleanValue, but the fallback's Boolean is unboxed, so a key whose
        // get returns null throws NullPointerException.
        switch (fieldName) {
            case "isolateInternalQueries":
                return this.isolateInternalQueries;
            case "readOnly":
                return this.readOnly;
            case "allowPoolSuspension":
                return this.allowPoolSuspension;
        }
        return (Boolean) get(key);
    }

    public long getUnboxedIntValue(BString key) {
        String fieldName = (key).getValue();
        // Unlike getIntValue, the fallback converts with TypeChecker.anyToInt instead of casting,
        // so any value anyToInt accepts can be read as a long.
        switch (fieldName) {
            case "maxOpenConnections":
                return this.maxOpenConnections;
            case "minIdleConnections":
                return this.minIdleConnections;
        }
        return TypeChecker.anyToInt(get(key));
    }


    @Override
    protected V putValue(K key, V value) {
        // The key must be a BString; the string form picks the case and the original key goes on
        // to super for other names.
        BString fieldName = (BString) key;
        String $fieldName = fieldName.getValue();
        return (V) putValue($fieldName, key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        // Each case saves the old value, stores the new one and returns the old one, as Map.put
        // does; for example with maxOpenConnections at 0, putting 15 stores 15 and returns Long 0.
        switch (fieldName) {
            case "maxOpenConnections":
                Long maxOpenConnections = this.maxOpenConnections;
                // anyToInt converts the incoming value before it is stored in the long field.
                this.maxOpenConnections = TypeChecker.anyToInt(value);
                return maxOpenConnections;
            case "maxConnectionLifeTime":
                DecimalValue maxConnectionLifeTime = this.maxConnectionLifeTime;
                // Decimal fields are converted with anyToDecimal before storing, and the previous
                // DecimalValue, possibly null, is returned.
                this.maxConnectionLifeTime = TypeChecker.anyToDecimal(value);
                return maxConnectionLifeTime;
            case "minIdleConnections":
                Long minIdleConnections = this.minIdleConnections;
                this.minIdleConnections = TypeChecker.anyToInt(value);
                return minIdleConnections;
            case "connectionTimeout":
                DecimalValue connectionTimeout = this.connectionTimeout;
                this.connectionTimeout = TypeChecker.anyToDecimal(value);
                return connectionTimeout;
            case "idleTimeout":
                DecimalValue idleTimeout = this.idleTimeout;
                this.idleTimeout = TypeChecker.anyToDecimal(value);
                return idleTimeout;
            case "validationTimeout":
                DecimalValue validationTimeout = this.validationTimeout;
                this.validationTimeout = TypeChecker.anyToDecimal(value);
                return validationTimeout;
            case "leakDetectionThreshold":
                DecimalValue leakDetectionThreshold = this.leakDetectionThreshold;
                this.leakDetectionThreshold = TypeChecker.anyToDecimal(value);
                return leakDetectionThreshold;
            case "keepAliveTime":
                DecimalValue keepAliveTime = this.keepAliveTime;
                this.keepAliveTime = TypeChecker.anyToDecimal(value);
                return keepAliveTime;
            case "poolName":
                Object poolName = this.poolName;
                // Object fields take the value unchanged, whatever its type.
                this.poolName = value;
                return poolName;
            case "initializationFailTimeout":
                DecimalValue initializationFailTimeout = this.initializationFailTimeout;
                this.initializationFailTimeout = TypeChecker.anyToDecimal(value);
                return initializationFailTimeout;
            case "transactionIsolation":
                Object transactionIsolation = this.transactionIsolation;
                this.transactionIsolation = value;
                return transactionIsolation;
            case "connectionTestQuery":
                Object connectionTestQuery = this.connectionTestQuery;
                this.connectionTestQuery = value;
                return connectionTestQuery;
            case "connectionInitSql":
                Object connectionInitSql = this.connectionInitSql;
                this.connectionInitSql = value;
                return connectionInitSql;
            case "readOnly":
                Boolean readOnly = this.readOnly;
                // Boolean fields are cast, not converted, so a non-Boolean value fails with
                // ClassCastException before the field changes.
                this.readOnly = (Boolean) value;
                return readOnly;
            case "allowPoolSuspension":
                Boolean allowPoolSuspension = this.allowPoolSuspension;
                this.allowPoolSuspension = (Boolean) value;
                return allowPoolSuspension;
            case "isolateInternalQueries":
                Boolean isolateInternalQueries = this.isolateInternalQueries;
                this.isolateInternalQueries = (Boolean) value;
                return isolateInternalQueries;
        }
        // Keys outside the sixteen names are stored in the parent map.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet is built on each call, with field entries first in declaration order
        // and then the parent's entries. Editing the returned set or its entries does not write
        // back to the fields.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        // Long.valueOf and Boolean.valueOf box the primitive fields so each entry holds an object;
        // decimal and Object fields go in as they are, nulls included.
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("maxOpenConnections"), (V) Long.valueOf(this.maxOpenConnections)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("maxConnectionLifeTime"), (V) this.maxConnectionLifeTime));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("minIdleConnections"), (V) Long.valueOf(this.minIdleConnections)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("connectionTimeout"), (V) this.connectionTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("idleTimeout"), (V) this.idleTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("validationTimeout"), (V) this.validationTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("leakDetectionThreshold"), (V) this.leakDetectionThreshold));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("keepAliveTime"), (V) this.keepAliveTime));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("poolName"), (V) this.poolName));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("initializationFailTimeout"), (V) this.initializationFailTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("transactionIsolation"), (V) this.transactionIsolation));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("connectionTestQuery"), (V) this.connectionTestQuery));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("connectionInitSql"), (V) this.connectionInitSql));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("readOnly"), (V) Boolean.valueOf(this.readOnly)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("allowPoolSuspension"), (V) Boolean.valueOf(this.allowPoolSuspension)));
        entrySet.add(new AbstractMap.SimpleEntry<>((K) StringUtils.fromString("isolateInternalQueries"), (V) Boolean.valueOf(this.isolateInternalQueries)));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        String $fieldName = fieldName.getValue();
        // The BString cast comes first, so a non-BString key throws ClassCastException rather than
        // returning false.
        return containsKey($fieldName, key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // Every field name counts as present even when its value is null or zero; for example a
        // poolName never set still returns true. Other names are checked in the parent map.
        switch (fieldName) {
            case "maxOpenConnections":
                return true;
            case "maxConnectionLifeTime":
                return true;
            case "minIdleConnections":
                return true;
            case "connectionTimeout":
                return true;
            case "idleTimeout":
                return true;
            case "validationTimeout":
                return true;
            case "leakDetectionThreshold":
                return true;
            case "keepAliveTime":
                return true;
            case "poolName":
                return true;
            case "initializationFailTimeout":
                return true;
            case "transactionIsolation":
                return true;
            case "connectionTestQuery":
                return true;
            case "connectionInitSql":
                return true;
            case "readOnly":
                return true;
            case "allowPoolSuspension":
                return true;
            case "isolateInternalQueries":
                return true;
        }
        return super.containsKey(key);
    }


    @Override
    public Collection<V> values() {
        // Values come in the same order as entrySet, the sixteen fields and then the parent's
        // values, in a fresh list that may contain nulls.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        ((List<V>) values).add((V) Long.valueOf(this.maxOpenConnections));
        ((List<V>) values).add((V) this.maxConnectionLifeTime);
        ((List<V>) values).add((V) Long.valueOf(this.minIdleConnections));
        ((List<V>) values).add((V) this.connectionTimeout);
        ((List<V>) values).add((V) this.idleTimeout);
        ((List<V>) values).add((V) this.validationTimeout);
        ((List<V>) values).add((V) this.leakDetectionThreshold);
        ((List<V>) values).add((V) this.keepAliveTime);
        ((List<V>) values).add((V) this.poolName);
        ((List<V>) values).add((V) this.initializationFailTimeout);
        ((List<V>) values).add((V) this.transactionIsolation);
        ((List<V>) values).add((V) this.connectionTestQuery);
        ((List<V>) values).add((V) this.connectionInitSql);
        ((List<V>) values).add((V) Boolean.valueOf(this.readOnly));
        ((List<V>) values).add((V) Boolean.valueOf(this.allowPoolSuspension));
        ((List<V>) values).add((V) Boolean.valueOf(this.isolateInternalQueries));
    }

    @Override
    public int size() {
        int size = super.size();
        // The sixteen fields are always counted, matching containsKey; for example with 2 extra
        // entries in the parent map this returns 18, and with none it returns 16.
        size = size + 16;
        return size;
    }

    @Override
    public void clear() {
        // The sixteen fields cannot be removed, so clearing is refused for the whole map.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String $fieldName = fieldName.getValue();
        // validateFreezeStatus runs before the key is examined, so any error it raises comes ahead
        // of the UnsupportedOperationException below.
        super.validateFreezeStatus();
        return (V) remove($fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        // Removing any of the sixteen fields throws UnsupportedOperationException; only keys
        // stored in the parent map can be removed.
        switch (fieldName) {
            case "maxOpenConnections":
                throw new UnsupportedOperationException();
            case "maxConnectionLifeTime":
                throw new UnsupportedOperationException();
            case "minIdleConnections":
                throw new UnsupportedOperationException();
            case "connectionTimeout":
                throw new UnsupportedOperationException();
            case "idleTimeout":
                throw new UnsupportedOperationException();
            case "validationTimeout":
                throw new UnsupportedOperationException();
            case "leakDetectionThreshold":
                throw new UnsupportedOperationException();
            case "keepAliveTime":
                throw new UnsupportedOperationException();
            case "poolName":
                throw new UnsupportedOperationException();
            case "initializationFailTimeout":
                throw new UnsupportedOperationException();
            case "transactionIsolation":
                throw new UnsupportedOperationException();
            case "connectionTestQuery":
                throw new UnsupportedOperationException();
            case "connectionInitSql":
                throw new UnsupportedOperationException();
            case "readOnly":
                throw new UnsupportedOperationException();
            case "allowPoolSuspension":
                throw new UnsupportedOperationException();
            case "isolateInternalQueries":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // Field keys go in first, in declaration order. A parent-map key equal to one already
        // added is not added again.
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Passing a BString[0] array makes the returned array's runtime type BString[].
        return keys.toArray((K[]) new BString[0]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("maxOpenConnections"));
        keys.add((K) StringUtils.fromString("maxConnectionLifeTime"));
        keys.add((K) StringUtils.fromString("minIdleConnections"));
        keys.add((K) StringUtils.fromString("connectionTimeout"));
        keys.add((K) StringUtils.fromString("idleTimeout"));
        keys.add((K) StringUtils.fromString("validationTimeout"));
        keys.add((K) StringUtils.fromString("leakDetectionThreshold"));
        keys.add((K) StringUtils.fromString("keepAliveTime"));
        keys.add((K) StringUtils.fromString("poolName"));
        keys.add((K) StringUtils.fromString("initializationFailTimeout"));
        keys.add((K) StringUtils.fromString("transactionIsolation"));
        keys.add((K) StringUtils.fromString("connectionTestQuery"));
        keys.add((K) StringUtils.fromString("connectionInitSql"));
        keys.add((K) StringUtils.fromString("readOnly"));
        keys.add((K) StringUtils.fromString("allowPoolSuspension"));
        keys.add((K) StringUtils.fromString("isolateInternalQueries"));
    }
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed straight to MapValueImpl, with no handling specific to this
        // class.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on to MapValueImpl; the fields keep their Java defaults
     * until putValue sets them.
     */
    public $_ballerina_0047sql_00581_0058ConnectionPool___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047sql_00581_0058ConnectionPool___readonly_(Type type) {
        super(type);
    }
}
