/*
 * Map value for a record whose sixteen known keys live in typed Java fields, while any other key
 * is kept in the inherited MapValueImpl storage. Each map operation switches on the key's string
 * form to reach a field and falls back to the superclass for keys that match no case. Values are
 * converted when written: integer fields go through TypeChecker.anyToInt, decimal fields through
 * anyToDecimal, boolean fields are cast, and the rest are stored as given. Iteration lists the
 * sixteen fields first in one fixed order and then the inherited entries, and size counts both.
 * The fixed keys cannot be removed, and clear always throws.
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
import java.util.Map;
import java.util.Set;

public final class $ConnectionPool<K extends Object,
        V extends Object> extends MapValueImpl<K, V> implements
        MapValue<K, V> {

    /**
     * Integer-valued keys are kept unboxed as long. putValue converts incoming values with
     * TypeChecker.anyToInt, and the get methods box them back to Long.
     */
    long maxOpenConnections;


    /**
     * Decimal-valued keys hold a DecimalValue. putValue passes every incoming value for these keys
     * through TypeChecker.anyToDecimal before storing it.
     */
    DecimalValue maxConnectionLifeTime;


    long minIdleConnections;


    DecimalValue connectionTimeout;


    DecimalValue idleTimeout;


    DecimalValue validationTimeout;


    DecimalValue leakDetectionThreshold;


    DecimalValue keepAliveTime;


    /**
     * Fields typed Object store the put value as given, with no conversion, and stay null until a
     * value is put.
     */
    Object poolName;


    DecimalValue initializationFailTimeout;


    Object transactionIsolation;


    Object connectionTestQuery;


    Object connectionInitSql;


    /**
     * Boolean keys are kept unboxed and start false. putValue casts the incoming value to Boolean.
     */
    boolean readOnly;


    boolean allowPoolSuspension;


    boolean isolateInternalQueries;

    /**
     * Every key must be a BString, and any other key type fails the cast. Its string form decides
     * between a fixed field and the inherited map.
     */
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // Each case returns the current field value, boxed for long and boolean fields, so a fixed
        // key always yields a value even if it was never put. For example, a fresh instance
        // returns 0L for maxOpenConnections and null for poolName.
        switch (fieldName) {
            case "isolateInternalQueries":
                return this.isolateInternalQueries;
            case "maxOpenConnections":
                return this.maxOpenConnections;
            case "transactionIsolation":
                return this.transactionIsolation;
            case "readOnly":
                return this.readOnly;
            case "validationTimeout":
                return this.validationTimeout;
            case "minIdleConnections":
                return this.minIdleConnections;
            case "allowPoolSuspension":
                return this.allowPoolSuspension;
            case "connectionTestQuery":
                return this.connectionTestQuery;
            case "idleTimeout":
                return this.idleTimeout;
            case "poolName":
                return this.poolName;
            case "connectionInitSql":
                return this.connectionInitSql;
            case "initializationFailTimeout":
                return this.initializationFailTimeout;
            case "maxConnectionLifeTime":
                return this.maxConnectionLifeTime;
            case "keepAliveTime":
                return this.keepAliveTime;
            case "leakDetectionThreshold":
                return this.leakDetectionThreshold;
            case "connectionTimeout":
                return this.connectionTimeout;
        }
        // Keys outside the sixteen fields are looked up in the inherited storage.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        // Only the three boolean fields are read directly. Any other key goes through get and is
        // cast to Boolean, which throws ClassCastException if the stored value has another type.
        switch (key.getValue()) {
            case "isolateInternalQueries":
                return this.isolateInternalQueries;
            case "readOnly":
                return this.readOnly;
            case "allowPoolSuspension":
                return this.allowPoolSuspension;
        }
        return (Boolean) this.get(key);
    }

    public Long getIntValue(BString key) {
        // The two long fields are returned directly. Other keys go through get and a plain Long
        // cast.
        switch (key.getValue()) {
            case "maxOpenConnections":
                return this.maxOpenConnections;
            case "minIdleConnections":
                return this.minIdleConnections;
        }
        return (Long) this.get(key);
    }

    public boolean getUnboxedBooleanValue(BString key) {
        // Same dispatch as getBooleanValue, but the Boolean from the fallback is auto-unboxed into
        // the primitive result.
        switch (key.getValue()) {
            case "isolateInternalQueries":
                return this.isolateInternalQueries;
            case "readOnly":
                return this.readOnly;
            case "allowPoolSuspension":
                return this.allowPoolSuspension;
        }
        return (Boolean) this.get(key);
    }

    public long getUnboxedIntValue(BString key) {
        // Unlike getIntValue, the fallback here converts with TypeChecker.anyToInt instead of
        // casting.
        switch (key.getValue()) {
            case "maxOpenConnections":
                return this.maxOpenConnections;
            case "minIdleConnections":
                return this.minIdleConnections;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    /**
     * The key's string form selects the target, and the result is whatever was held under that key
     * before the write.
     */
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        // Each case boxes the old value, overwrites the field with the converted new one, and
        // returns the boxed old value. For example, putting 20 under maxOpenConnections when the
        // field holds 10 stores 20 and returns 10L.
        switch (fieldName) {
            case "isolateInternalQueries":
                Boolean isolateInternalQueries = this.isolateInternalQueries;
                this.isolateInternalQueries = (Boolean) value;
                return isolateInternalQueries;
            case "maxOpenConnections":
                Long maxOpenConnections = this.maxOpenConnections;
                this.maxOpenConnections = TypeChecker.anyToInt(value);
                return maxOpenConnections;
            case "transactionIsolation":
                Object transactionIsolation = this.transactionIsolation;
                this.transactionIsolation = value;
                return transactionIsolation;
            case "readOnly":
                Boolean readOnly = this.readOnly;
                this.readOnly = (Boolean) value;
                return readOnly;
            case "validationTimeout":
                DecimalValue validationTimeout = this.validationTimeout;
                this.validationTimeout = TypeChecker.anyToDecimal(value);
                return validationTimeout;
            case "minIdleConnections":
                Long minIdleConnections = this.minIdleConnections;
                this.minIdleConnections = TypeChecker.anyToInt(value);
                return minIdleConnections;
            case "allowPoolSuspension":
                Boolean allowPoolSuspension = this.allowPoolSuspension;
                this.allowPoolSuspension = (Boolean) value;
                return allowPoolSuspension;
            case "connectionTestQuery":
                Object connectionTestQuery = this.connectionTestQuery;
                this.connectionTestQuery = value;
                return connectionTestQuery;
            case "idleTimeout":
                DecimalValue idleTimeout = this.idleTimeout;
                this.idleTimeout = TypeChecker.anyToDecimal(value);
                return idleTimeout;
            case "poolName":
                Object poolName = this.poolName;
                this.poolName = value;
                return poolName;
            case "connectionInitSql":
                Object connectionInitSql = this.connectionInitSql;
                this.connectionInitSql = value;
                return connectionInitSql;
            case "initializationFailTimeout":
                DecimalValue initializationFailTimeout = this.initializationFailTimeout;
                this.initializationFailTimeout = TypeChecker.anyToDecimal(value);
                return initializationFailTimeout;
            case "maxConnectionLifeTime":
                DecimalValue maxConnectionLifeTime = this.maxConnectionLifeTime;
                this.maxConnectionLifeTime = TypeChecker.anyToDecimal(value);
                return maxConnectionLifeTime;
            case "keepAliveTime":
                DecimalValue keepAliveTime = this.keepAliveTime;
                this.keepAliveTime = TypeChecker.anyToDecimal(value);
                return keepAliveTime;
            case "leakDetectionThreshold":
                DecimalValue leakDetectionThreshold = this.leakDetectionThreshold;
                this.leakDetectionThreshold = TypeChecker.anyToDecimal(value);
                return leakDetectionThreshold;
            case "connectionTimeout":
                DecimalValue connectionTimeout = this.connectionTimeout;
                this.connectionTimeout = TypeChecker.anyToDecimal(value);
                return connectionTimeout;
            default:
                // Keys with no matching field are written to the inherited map, so they never
                // touch the sixteen fields.
                return super.putValue((K) key, (V) value);
        }

    }

    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the sixteen field entries come first in
        // addEntry's order and the inherited entries follow.
        final LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each entry is a new SimpleEntry holding the field's current value. Calling setValue on
        // it changes only the entry, not this map.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxOpenConnections"),
                this.maxOpenConnections));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxConnectionLifeTime"),
                this.maxConnectionLifeTime));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("minIdleConnections"),
                this.minIdleConnections));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionTimeout"),
                this.connectionTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("idleTimeout"),
                this.idleTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("validationTimeout"),
                this.validationTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("leakDetectionThreshold"),
                this.leakDetectionThreshold));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("keepAliveTime"),
                this.keepAliveTime));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("poolName"),
                this.poolName));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("initializationFailTimeout"),
                this.initializationFailTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("transactionIsolation"),
                this.transactionIsolation));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionTestQuery"),
                this.connectionTestQuery));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionInitSql"),
                this.connectionInitSql));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("readOnly"),
                this.readOnly));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("allowPoolSuspension"),
                this.allowPoolSuspension));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("isolateInternalQueries"),
                this.isolateInternalQueries));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return this.containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        // Every fixed key reports present whether or not it was ever put, because its field always
        // exists. Only other keys are checked in the inherited map.
        switch (fieldName) {
            case "isolateInternalQueries":
                return true;
            case "maxOpenConnections":
                return true;
            case "transactionIsolation":
                return true;
            case "readOnly":
                return true;
            case "validationTimeout":
                return true;
            case "minIdleConnections":
                return true;
            case "allowPoolSuspension":
                return true;
            case "connectionTestQuery":
                return true;
            case "idleTimeout":
                return true;
            case "poolName":
                return true;
            case "connectionInitSql":
                return true;
            case "initializationFailTimeout":
                return true;
            case "maxConnectionLifeTime":
                return true;
            case "keepAliveTime":
                return true;
            case "leakDetectionThreshold":
                return true;
            case "connectionTimeout":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        // The sixteen field values come first, in the same order as addEntry and getKeys, followed
        // by the inherited values.
        ArrayList list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(this.maxOpenConnections);
        list.add(this.maxConnectionLifeTime);
        list.add(this.minIdleConnections);
        list.add(this.connectionTimeout);
        list.add(this.idleTimeout);
        list.add(this.validationTimeout);
        list.add(this.leakDetectionThreshold);
        list.add(this.keepAliveTime);
        list.add(this.poolName);
        list.add(this.initializationFailTimeout);
        list.add(this.transactionIsolation);
        list.add(this.connectionTestQuery);
        list.add(this.connectionInitSql);
        list.add(this.readOnly);
        list.add(this.allowPoolSuspension);
        list.add(this.isolateInternalQueries);
    }

    public int size() {
        // The inherited count covers only the extra keys, so the sixteen fields are added
        // unconditionally. For example, a map with one extra key reports 17.
        int size = super.size();
        size += 16;
        return size;
    }

    public void clear() {
        // The fixed fields cannot be dropped, so clearing is refused outright.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameValue = fieldName.getValue();
        // The superclass freeze check runs before any key-specific handling.
        super.validateFreezeStatus();
        return (V) this.remove(fieldNameValue, key);
    }

    protected Object remove(String fieldName, Object key) {
        // Each fixed key throws UnsupportedOperationException, so only inherited keys can actually
        // be deleted.
        switch (fieldName) {
            case "isolateInternalQueries":
                throw new UnsupportedOperationException();
            case "maxOpenConnections":
                throw new UnsupportedOperationException();
            case "transactionIsolation":
                throw new UnsupportedOperationException();
            case "readOnly":
                throw new UnsupportedOperationException();
            case "validationTimeout":
                throw new UnsupportedOperationException();
            case "minIdleConnections":
                throw new UnsupportedOperationException();
            case "allowPoolSuspension":
                throw new UnsupportedOperationException();
            case "connectionTestQuery":
                throw new UnsupportedOperationException();
            case "idleTimeout":
                throw new UnsupportedOperationException();
            case "poolName":
                throw new UnsupportedOperationException();
            case "connectionInitSql":
                throw new UnsupportedOperationException();
            case "initializationFailTimeout":
                throw new UnsupportedOperationException();
            case "maxConnectionLifeTime":
                throw new UnsupportedOperationException();
            case "keepAliveTime":
                throw new UnsupportedOperationException();
            case "leakDetectionThreshold":
                throw new UnsupportedOperationException();
            case "connectionTimeout":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        // The set holds the field keys first, in the same order as addEntry, then the inherited
        // keys. It is copied into a BString array sized to the set.
        final LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("maxOpenConnections"));
        keys.add(StringUtils.fromString("maxConnectionLifeTime"));
        keys.add(StringUtils.fromString("minIdleConnections"));
        keys.add(StringUtils.fromString("connectionTimeout"));
        keys.add(StringUtils.fromString("idleTimeout"));
        keys.add(StringUtils.fromString("validationTimeout"));
        keys.add(StringUtils.fromString("leakDetectionThreshold"));
        keys.add(StringUtils.fromString("keepAliveTime"));
        keys.add(StringUtils.fromString("poolName"));
        keys.add(StringUtils.fromString("initializationFailTimeout"));
        keys.add(StringUtils.fromString("transactionIsolation"));
        keys.add(StringUtils.fromString("connectionTestQuery"));
        keys.add(StringUtils.fromString("connectionInitSql"));
        keys.add(StringUtils.fromString("readOnly"));
        keys.add(StringUtils.fromString("allowPoolSuspension"));
        keys.add(StringUtils.fromString("isolateInternalQueries"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The two constructors take the map type either as a type descriptor or as a Type. Both leave
     * every field at its Java default until values are put.
     */
    public $ConnectionPool(TypedescValue type) {
        super(type);
    }

    public $ConnectionPool(Type mapType) {
        super(mapType);
    }
}
