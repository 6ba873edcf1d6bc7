/*
 * Builds the runtime type for a read-only ConnectionPool record with sixteen pool settings:
 * connection counts, decimal timeouts and lifetimes, an optional pool name and test query, the
 * transaction isolation, the init SQL and three boolean switches. The record type object exists
 * from class load with no fields. The first get() fills it in under TypeInitializer's global lock
 * and passes loadAnnotations to TypeInitializer.loadTypeAnnotations, whose run sets typeChecked so
 * that later calls return at once. Shared union types such as StringOrNullType supply some field
 * types, fetched through their own get() methods.
 */
package ballerina.sql._1.types.record_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringOrNullType;
import ballerina.sql.constants.union_types.TransactionIsolationType2;
import ballerina.sql.constants.union_types.StringOrStringArrayOrNull;
import ballerina.sql.constants.union_types.InitSqlArrayType;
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

public class _ballerina_0047sql_00581_0058ConnectionPool___readonly_ {

    private _ballerina_0047sql_00581_0058ConnectionPool___readonly_() {}

    /**
     * Created in the field initializer, so the object exists before any get() call, but its fields
     * stay unset until get() runs addFields.
     */
    public static final BRecordType recordType = new BRecordType(
        "(ballerina/sql:1:ConnectionPool & readonly)",
        "(ballerina/sql:1:ConnectionPool & readonly)", 
        SqlModule.module, 33L, true, 6
    );
    
    /**
     * The insertion order of the LinkedHashMap fixes the field order, from maxOpenConnections to
     * isolateInternalQueries, and every field uses the same flag value.
     */
    private static void addFields(LinkedHashMap fieldMap) {
        fieldMap.put("maxOpenConnections", new BField(PredefinedTypes.TYPE_INT, "maxOpenConnections", 274877906977L));
        fieldMap.put("maxConnectionLifeTime",
            new BField(PredefinedTypes.TYPE_DECIMAL, "maxConnectionLifeTime", 274877906977L));
        fieldMap.put("minIdleConnections", new BField(PredefinedTypes.TYPE_INT, "minIdleConnections", 274877906977L));
        fieldMap.put("connectionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectionTimeout", 274877906977L));
        fieldMap.put("idleTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "idleTimeout", 274877906977L));
        fieldMap.put("validationTimeout",
            new BField(PredefinedTypes.TYPE_DECIMAL, "validationTimeout", 274877906977L));
        fieldMap.put("leakDetectionThreshold",
            new BField(PredefinedTypes.TYPE_DECIMAL, "leakDetectionThreshold", 274877906977L));
        fieldMap.put("keepAliveTime", new BField(PredefinedTypes.TYPE_DECIMAL, "keepAliveTime", 274877906977L));
        fieldMap.put("poolName", new BField(StringOrNullType.get(), "poolName", 274877906977L));
        fieldMap.put("initializationFailTimeout", 
            new BField(PredefinedTypes.TYPE_DECIMAL, "initializationFailTimeout", 274877906977L));
        fieldMap.put("transactionIsolation",
            new BField(TransactionIsolationType2.get(), "transactionIsolation", 274877906977L));
        fieldMap.put("connectionTestQuery", new BField(StringOrNullType.get(), "connectionTestQuery", 274877906977L));
        // connectionInitSql gets its own intersection of StringOrStringArrayOrNull and readonly,
        // with InitSqlArrayType.get() passed as its effective type; the cast needs that type to
        // implement IntersectableReferenceType, or a ClassCastException is thrown.
        Type[] connectionInitSqlMemberTypes = new Type[2];
        connectionInitSqlMemberTypes[0] = StringOrStringArrayOrNull.get();
        connectionInitSqlMemberTypes[1] = PredefinedTypes.TYPE_READONLY;
        fieldMap.put("connectionInitSql",
            new BField(new BIntersectionType("", SqlModule.module, connectionInitSqlMemberTypes,
                (IntersectableReferenceType) InitSqlArrayType.get(), 7, true),
                "connectionInitSql", 274877906977L));
        fieldMap.put("readOnly", new BField(PredefinedTypes.TYPE_BOOLEAN, "readOnly", 274877906977L));
        fieldMap.put("allowPoolSuspension", new BField(PredefinedTypes.TYPE_BOOLEAN, "allowPoolSuspension", 274877906977L));
        fieldMap.put("isolateInternalQueries", new BField(PredefinedTypes.TYPE_BOOLEAN, "isolateInternalQueries", 274877906977L));
    }

    /**
     * typeChecked turns true only inside loadAnnotations, while underInitialization marks that a
     * thread is building the type.
     */
    private static volatile boolean typeChecked = false;
    private static volatile boolean underInitialization = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, recordType);
        typeChecked = true;
        underInitialization = false;
    }

    public static BRecordType get() {
        if (typeChecked) {
            return recordType;
        }
        // Re-entrant request while this thread is still building the type
        if (underInitialization && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock because another thread may have built the type while this
            // one was waiting.
            if (!typeChecked) {
                underInitialization = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // A null rest type leaves the record closed, so it admits only the sixteen listed
                // fields.
                recordType.restFieldType = null;
                // Until TypeInitializer runs this callback, typeChecked stays false and get()
                // keeps going through the lock.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047sql_00581_0058ConnectionPool___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
