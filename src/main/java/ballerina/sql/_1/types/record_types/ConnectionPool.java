/*
 * Describes a connection-pool settings record with sixteen fields: int connection counts, decimal
 * timing values, optional names and SQL strings, a transaction isolation setting and three
 * booleans. Its rest type is unset. get() builds it once under the global type lock in a fixed
 * order: fields, then per-field default functions, then the rest type, then a readonly
 * intersection used as its immutable type, and last the annotation callback that marks it ready.
 * Each default does not hold a value of its own; it forwards to a function held in a global
 * holder, and that holder is read each time the default is used.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql.constants.union_types.TransactionIsolationType2;
import ballerina.sql.constants.union_types.StringOrStringArrayOrNull;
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
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.function.Function;

public class ConnectionPool {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * This object is created in the static block, but reading it directly skips get(), so its
     * fields, defaults and immutable type may not be set yet.
     */
    public static final BRecordType type;
    
    private ConnectionPool() {
    }
    
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }
    
    public static BRecordType get() {
        if(initialized) {
            return type;
        }

        // While initialize() runs, its calls to other types' get() methods can lead back here on
        // the same thread; this return hands back the partly built record instead of starting
        // over.
        if(initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // The flag changes only in loadAnnotations, so any caller that still finds it false
            // after taking the lock runs initialize() itself.
            if(!initialized) {
                initializing = true;
                initialize();
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
    
    /**
     * The annotation callback is registered last, so the ready flag can only be set after the
     * fields, defaults, rest type and immutable type have all been attached.
     */
    private static void initialize() {
         BRecordType type = ConnectionPool.type;
        //Fields
        LinkedHashMap fields = new LinkedHashMap<>();
        addFields(fields);
        type.setFields(fields);
        //DefaultValues
        LinkedHashMap defaultValues = new LinkedHashMap<>();
        addDefaultValues(defaultValues);
        type.setDefaultValues(defaultValues);
        //Rest type
        type.restFieldType = null;
        
        // The fully qualified ConnectionPool here is the type-reference class in
        // constants.type_ref_types, not this class; the simple name alone would mean this class.
        // The intersection joins that reference with readonly, takes its third argument from
        // _ballerina_0047sql_00581_0058ConnectionPool___readonly_.get(), and is stored as this
        // record's immutable type.
        type.setImmutableType(new BIntersectionType("", SqlModule.module, new Type[]{(Type)ballerina.sql._1.constants.type_ref_types.ConnectionPool.get(), PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)_ballerina_0047sql_00581_0058ConnectionPool___readonly_.get(), 6, true));
        
        TypeInitializer.loadTypeAnnotations(ConnectionPool::loadAnnotations);
        
    }
    
    /**
     * All sixteen fields share one flag constant, and it differs from the one used for the fields
     * of the other records in this package.
     */
    private static void addFields(LinkedHashMap fields) {
        //Field: maxOpenConnections
        final BField maxOpenConnections = new BField(PredefinedTypes.TYPE_INT, "maxOpenConnections", 274877906945L);
        fields.put("maxOpenConnections", (Object)maxOpenConnections);
        
        //Field: maxConnectionLifeTime
        final BField maxConnectionLifeTime = new BField(PredefinedTypes.TYPE_DECIMAL, "maxConnectionLifeTime", 274877906945L);
        fields.put("maxConnectionLifeTime", (Object)maxConnectionLifeTime);
        
        //Field: minIdleConnections
        final BField minIdleConnections = new BField(PredefinedTypes.TYPE_INT, "minIdleConnections", 274877906945L);
        fields.put("minIdleConnections", (Object)minIdleConnections);
        
        //Field: connectionTimeout
        final BField connectionTimeout = new BField(PredefinedTypes.TYPE_DECIMAL, "connectionTimeout", 274877906945L);
        fields.put("connectionTimeout", (Object)connectionTimeout);
        
        //Field: idleTimeout
        final BField idleTimeout = new BField(PredefinedTypes.TYPE_DECIMAL, "idleTimeout", 274877906945L);
        fields.put("idleTimeout", (Object)idleTimeout);
        
        //Field: validationTimeout
        final BField validationTimeout = new BField(PredefinedTypes.TYPE_DECIMAL, "validationTimeout", 274877906945L);
        fields.put("validationTimeout", (Object)validationTimeout);
        
        //Field: leakDetectionThreshold
        final BField leakDetectionThreshold = new BField(PredefinedTypes.TYPE_DECIMAL, "leakDetectionThreshold", 274877906945L);
        fields.put("leakDetectionThreshold", (Object)leakDetectionThreshold);
        
        //Field: keepAliveTime
        final BField keepAliveTime = new BField(PredefinedTypes.TYPE_DECIMAL, "keepAliveTime", 274877906945L);
        fields.put("keepAliveTime", (Object)keepAliveTime);
        
        //Field: poolName
        final BField poolName = new BField(StringOrNullType.get(), "poolName", 274877906945L);
        fields.put("poolName", (Object)poolName);
        
        //Field: initializationFailTimeout
        final BField initializationFailTimeout = new BField(PredefinedTypes.TYPE_DECIMAL, "initializationFailTimeout", 274877906945L);
        fields.put("initializationFailTimeout", (Object)initializationFailTimeout);
        
        //Field: transactionIsolation
        final BField transactionIsolation = new BField(TransactionIsolationType2.get(), "transactionIsolation", 274877906945L);
        fields.put("transactionIsolation", (Object)transactionIsolation);
        
        //Field: connectionTestQuery
        final BField connectionTestQuery = new BField(StringOrNullType.get(), "connectionTestQuery", 274877906945L);
        fields.put("connectionTestQuery", (Object)connectionTestQuery);
        
        //Field: connectionInitSql
        final BField connectionInitSql = new BField(StringOrStringArrayOrNull.get(), "connectionInitSql", 274877906945L);
        fields.put("connectionInitSql", (Object)connectionInitSql);
        
        //Field: readOnly
        final BField readOnly = new BField(PredefinedTypes.TYPE_BOOLEAN, "readOnly", 274877906945L);
        fields.put("readOnly", (Object)readOnly);
        
        //Field: allowPoolSuspension
        final BField allowPoolSuspension = new BField(PredefinedTypes.TYPE_BOOLEAN, "allowPoolSuspension", 274877906945L);
        fields.put("allowPoolSuspension", (Object)allowPoolSuspension);
        
        //Field: isolateInternalQueries
        final BField isolateInternalQueries = new BField(PredefinedTypes.TYPE_BOOLEAN, "isolateInternalQueries", 274877906945L);
        fields.put("isolateInternalQueries", (Object)isolateInternalQueries);
        
        
    }
    
    /**
     * Adds one entry for each of the sixteen fields, in an order unlike the field order; since the
     * map is keyed by name, the order does not decide which default belongs to which field. Each
     * entry takes an Object[] of arguments and passes it unchanged to the holder's function. If a
     * holder's v is still null when its default is called, that lambda throws
     * NullPointerException.
     */
    private static void addDefaultValues(final LinkedHashMap fields) {
        // The holders are set only at module init, so each entry reads its holder when the default
        // is called, not when this type is built.
        //Field: transactionIsolation
        fields.put("transactionIsolation", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$transactionIsolation.v.function.apply(args));
        
        //Field: keepAliveTime
        fields.put("keepAliveTime", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$keepAliveTime.v.function.apply(args));
        
        //Field: initializationFailTimeout
        fields.put("initializationFailTimeout", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout.v.function.apply(args));
        
        //Field: validationTimeout
        fields.put("validationTimeout", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$validationTimeout.v.function.apply(args));
        
        //Field: readOnly
        fields.put("readOnly", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$readOnly.v.function.apply(args));
        
        //Field: maxConnectionLifeTime
        fields.put("maxConnectionLifeTime", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime.v.function.apply(args));
        
        //Field: isolateInternalQueries
        fields.put("isolateInternalQueries", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries.v.function.apply(args));
        
        //Field: leakDetectionThreshold
        fields.put("leakDetectionThreshold", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold.v.function.apply(args));
        
        //Field: connectionInitSql
        fields.put("connectionInitSql", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$connectionInitSql.v.function.apply(args));
        
        //Field: minIdleConnections
        fields.put("minIdleConnections", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$minIdleConnections.v.function.apply(args));
        
        //Field: maxOpenConnections
        fields.put("maxOpenConnections", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$maxOpenConnections.v.function.apply(args));
        
        //Field: allowPoolSuspension
        fields.put("allowPoolSuspension", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension.v.function.apply(args));
        
        //Field: connectionTestQuery
        fields.put("connectionTestQuery", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$connectionTestQuery.v.function.apply(args));
        
        //Field: idleTimeout
        fields.put("idleTimeout", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$idleTimeout.v.function.apply(args));
        
        //Field: connectionTimeout
        fields.put("connectionTimeout", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$connectionTimeout.v.function.apply(args));
        
        //Field: poolName
        fields.put("poolName", (Function<Object[], Object>) args -> $ConnectionPool_$r$ConnectionPool$r$poolName.v.function.apply(args));
        
        
    }
    static {
        
        // The boolean argument is true here and the rest type is left null in initialize(), which
        // matches ColumnConfig.
        type = new BRecordType("ConnectionPool", "ConnectionPool", SqlModule.module, 1L, true, 6);
        
    }
}
