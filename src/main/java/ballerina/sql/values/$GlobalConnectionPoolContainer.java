/*
 * Builds the SQL module's default connection pool record, keeps it in the connectionPool field,
 * and hands a read-only clone of it to connection_pool.initGlobalPoolContainer. $init$ reads every
 * pool setting from its module-level global and converts each to the field's runtime type. It then
 * creates a record typed as the intersection of ConnectionPool and readonly, stores it, and
 * dispatches to init through call. init reads the same field back, so it depends on $init$ having
 * stored it first. Field reads and writes go through string-keyed switches that know only
 * connectionPool and raise an error for any other name.
 */
package ballerina.sql.values;

import ballerina.lang_0046value._0.value;
import ballerina.sql._1.connection_pool;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.strings.MaxConnectionLifeTime;
import ballerina.sql.constants.strings.IsolateInternalQueries;
import ballerina.sql.constants.strings.LeakDetectionThreshold;
import ballerina.sql.constants.strings.ConnectionInitSql;
import ballerina.sql.constants.strings.MaxOpenConnections;
import ballerina.sql.constants.strings.MinIdleConnections;
import ballerina.sql.constants.strings.AllowPoolSuspension;
import ballerina.sql.constants.strings.IdleTimeout;
import ballerina.sql.constants.strings.ConnectionTestQuery;
import ballerina.sql.constants.strings.ConnectionTimeout;
import ballerina.sql.constants.strings.PoolName;
import ballerina.sql.constants.strings.ConnectionPoolString;
import ballerina.sql.constants.strings.TransactionIsolation;
import ballerina.sql.constants.strings.KeepAliveTime;
import ballerina.sql.constants.strings.InitializationFailTimeout;
import ballerina.sql.constants.strings.ValidationTimeout;
import ballerina.sql.constants.strings.ReadOnly;
import ballerina.sql._1.constants.type_ref_types.ConnectionPool;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$connectionInitSql;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$connectionTimeout;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$idleTimeout;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$keepAliveTime;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$minIdleConnections;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$poolName;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$readOnly;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$transactionIsolation;
import ballerina.sql._1.identifiers.global_vars.$ConnectionPool_$r$ConnectionPool$r$validationTimeout;
import ballerina.sql.typedescs.ConnectionPoolReadonlyTypedesc;
import ballerina.sql._1.types.record_types._ballerina_0047sql_00581_0058ConnectionPool___readonly_;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.concurrent.locks.ReentrantLock;

public class $GlobalConnectionPoolContainer extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();
    /**
     * Holds the read-only pool record once $init$ has run and is null before then; the typed set
     * path casts to MapValueImpl, so a value of another map class fails there with
     * ClassCastException.
     */
    MapValue connectionPool;

    /**
     * Routes through get with the ConnectionPoolString key, which must match the connectionPool
     * case in get(String) or the lookup throws; before $init$ this returns null.
     */
    public MapValue getGlobalConnectionPool(Strand strand) {
        return (MapValueImpl) this.get(ConnectionPoolString.value);
    }

    public Object $init$(Strand strand) {
        // The typedesc describes ConnectionPool intersected with readonly, so the record it
        // instantiates below is immutable once built.
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = ConnectionPool.get();
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
        TypedescValue typedesc = new ConnectionPoolReadonlyTypedesc(new BIntersectionType("",
                SqlModule.module, constituentTypes,
                (IntersectableReferenceType) _ballerina_0047sql_00581_0058ConnectionPool___readonly_.get(), 6, true));

        // Read-only pool record built from the module-level ConnectionPool defaults
        // The defaults are fetched one at a time, in the order written, by calling each module
        // global's function with this strand.
        Object transactionIsolation = $ConnectionPool_$r$ConnectionPool$r$transactionIsolation.v.function.apply(new Object[] { strand });
        // Duration and timeout settings are coerced to DecimalValue with anyToDecimal, so each
        // lands in the record as a Ballerina decimal whatever numeric form the global returned.
        DecimalValue keepAliveTime = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$keepAliveTime.v.function.apply(new Object[] { strand }));
        DecimalValue initializationFailTimeout = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout.v.function.apply(new Object[] { strand }));
        DecimalValue validationTimeout = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$validationTimeout.v.function.apply(new Object[] { strand }));
        // The Boolean cast and unboxing need a non-null Boolean: a value of another type throws
        // ClassCastException, and null throws NullPointerException; the same holds for
        // isolateInternalQueries and allowPoolSuspension.
        boolean readOnly = (Boolean) $ConnectionPool_$r$ConnectionPool$r$readOnly.v.function.apply(new Object[] { strand });
        DecimalValue maxConnectionLifeTime = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime.v.function.apply(new Object[] { strand }));
        boolean isolateInternalQueries = (Boolean) $ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries.v.function.apply(new Object[] { strand });
        DecimalValue leakDetectionThreshold = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold.v.function.apply(new Object[] { strand }));
        // connectionInitSql is the only default passed through cloneReadOnly before storing, so
        // the record gets a read-only form of it; transactionIsolation, connectionTestQuery and
        // poolName are stored exactly as returned.
        Object connectionInitSql = value.cloneReadOnly(strand,
                $ConnectionPool_$r$ConnectionPool$r$connectionInitSql.v.function.apply(new Object[] { strand }));
        // Connection counts are converted to long with anyToInt, so they are stored as Ballerina
        // ints.
        long maxOpenConnections = TypeChecker.anyToInt(
                $ConnectionPool_$r$ConnectionPool$r$maxOpenConnections.v.function.apply(new Object[] { strand }));
        long minIdleConnections = TypeChecker.anyToInt(
                $ConnectionPool_$r$ConnectionPool$r$minIdleConnections.v.function.apply(new Object[] { strand }));
        boolean allowPoolSuspension = (Boolean) $ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension.v.function.apply(new Object[] { strand });
        DecimalValue idleTimeout = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$idleTimeout.v.function.apply(new Object[] { strand }));
        Object connectionTestQuery = $ConnectionPool_$r$ConnectionPool$r$connectionTestQuery.v.function.apply(new Object[] { strand });
        DecimalValue connectionTimeout = TypeChecker.anyToDecimal(
                $ConnectionPool_$r$ConnectionPool$r$connectionTimeout.v.function.apply(new Object[] { strand }));
        Object poolName = $ConnectionPool_$r$ConnectionPool$r$poolName.v.function.apply(new Object[] { strand });
        Object connectionPoolRecord = null;
        BMapInitialValueEntry[] fields$ = null;
        // There is one entry per value above. The array size and the entry list must both change
        // whenever a field is added or removed.
        fields$ = new BMapInitialValueEntry[16];
        // Keys come from the string constants and values from the locals read above; the primitive
        // locals such as readOnly and maxOpenConnections are autoboxed to Boolean and Long when
        // passed to KeyValueEntry.
        fields$[0] = new KeyValueEntry(TransactionIsolation.value, transactionIsolation);
        fields$[1] = new KeyValueEntry(KeepAliveTime.value, keepAliveTime);
        fields$[2] = new KeyValueEntry(InitializationFailTimeout.value, initializationFailTimeout);
        fields$[3] = new KeyValueEntry(ValidationTimeout.value, validationTimeout);
        fields$[4] = new KeyValueEntry(ReadOnly.value, readOnly);
        fields$[5] = new KeyValueEntry(MaxConnectionLifeTime.value, maxConnectionLifeTime);
        fields$[6] = new KeyValueEntry(IsolateInternalQueries.value, isolateInternalQueries);
        fields$[7] = new KeyValueEntry(LeakDetectionThreshold.value, leakDetectionThreshold);
        fields$[8] = new KeyValueEntry(ConnectionInitSql.value, connectionInitSql);
        fields$[9] = new KeyValueEntry(MaxOpenConnections.value, maxOpenConnections);
        fields$[10] = new KeyValueEntry(MinIdleConnections.value, minIdleConnections);
        fields$[11] = new KeyValueEntry(AllowPoolSuspension.value, allowPoolSuspension);
        fields$[12] = new KeyValueEntry(IdleTimeout.value, idleTimeout);
        fields$[13] = new KeyValueEntry(ConnectionTestQuery.value, connectionTestQuery);
        fields$[14] = new KeyValueEntry(ConnectionTimeout.value, connectionTimeout);
        fields$[15] = new KeyValueEntry(PoolName.value, poolName);
        // The record is created from the sixteen entries with the ConnectionPool and readonly
        // intersection type set up at the start of the method.
        connectionPoolRecord = typedesc.instantiate(fields$);
        // setOnInitialization skips checkFieldUpdate, which lets the field be written while the
        // object is being constructed; the public set path runs that check first.
        this.setOnInitialization(ConnectionPoolString.value, connectionPoolRecord);
        // init has to come after the store above because it reads the record back through get; the
        // dispatcher discards init's result, so $init$ always returns null when it completes.
        return this.call(strand, "init", new Object[] { });
    }

    /**
     * Reads the record stored by $init$, takes a read-only clone, passes that clone to
     * connection_pool.initGlobalPoolContainer and returns null.
     */
    public Object init(Strand strand) {
        MapValueImpl globalConnectionPoolRecord = null;
        MapValueImpl clonedConnectionPoolRecord = null;
        globalConnectionPoolRecord = (MapValueImpl) this.get(ConnectionPoolString.value);
        // The cast requires cloneReadOnly to return a MapValueImpl; any other result throws
        // ClassCastException before the pool container is initialised.
        clonedConnectionPoolRecord = (MapValueImpl) value.cloneReadOnly(strand, globalConnectionPoolRecord);
        connection_pool.initGlobalPoolContainer(strand, clonedConnectionPoolRecord);
        return null;
    }

    /**
     * Only passes the object type to the base class; connectionPool stays null until $init$ stores
     * the record.
     */
    public $GlobalConnectionPoolContainer(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatches by method name and ignores args; init and $init$ return null whatever they
        // produce, and an unknown name raises a Ballerina error that includes that name.
        switch (name) {
            case "init":
                init(strand);
                return null;
            case "getGlobalConnectionPool":
                return getGlobalConnectionPool(strand);
            case "$init$":
                $init$(strand);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    /**
     * Converts the BString key to a Java string, so both overloads accept exactly the same single
     * field name.
     */
    @Override
    public Object get(BString bField0) {
        String field = bField0.getValue();
        return get(field);
    }

    /**
     * Only connectionPool is valid; any other name throws an ErrorValue rather than returning
     * null.
     */
    public Object get(String field) {
        Object value = null;
        switch (field) {
            case "connectionPool":
                value = this.connectionPool;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + field));
        }
        return value;
    }

    @Override
    public void set(BString bField0, Object value) {
        String field = bField0.getValue();
        // checkFieldUpdate runs before the name switch, so an update it rejects never reaches the
        // field.
        checkFieldUpdate(field, value);
        set(field, bField0, value);
    }

    protected void set(String field, BString bField0, Object value) {
        switch (field) {
            case "connectionPool":
                // The cast is narrower than the declared MapValue type, so a map value of any
                // other class throws ClassCastException here.
                this.connectionPool = (MapValueImpl) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + field));
        }
    }

    public void setOnInitialization(BString bField0, Object value) {
        set(bField0.getValue(), bField0, value);
    }
}
