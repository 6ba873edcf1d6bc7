/*
 * Checks, through the module's creators and the started test host, that a DatabaseError keeps its
 * detail record and belongs to the module's Error type, that records made by name hold what is put
 * and take their type's defaults, that two default-argument functions of the clients give the
 * expected values, and that unknown names are refused with a message naming what was asked for.
 * Every test goes through values made by name, so the host is started before any of them runs.
 */
package ballerina.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql._1.constants.type_ref_types.Error;
import ballerina.sql._1.creators.errors;
import ballerina.sql._1.creators.records;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql._1.types.record_types.TableDefinition;
import ballerina.sql._1.types.record_types_2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import static io.ballerina.runtime.api.utils.StringUtils.fromString;

/** Records, errors, client defaults and type lookup. */
@SuppressWarnings({"rawtypes", "unchecked"})
class ErrorsAndRecordsTest {

    @BeforeAll
    static void start() {
        // Runs once before the tests of this class; each test creates values or calls functions by
        // name through the host.
        TestHost.start();
    }

    @Test
    void databaseErrorKeepsItsDetail() {
        BError error = databaseError();
        // The detail comes back as a map, so its fields are read by their string keys.
        BMap<?, ?> details = (BMap<?, ?>) error.getDetails();
        // The error code was stored as a Java long, so it compares equal only to 1045L, not to the
        // int 1045.
        assertEquals(1045L, details.get(fromString("errorCode")));
        // The SQL state was stored as a Ballerina string, so it is compared with a BString made
        // from the same text.
        assertEquals(fromString("28000"), details.get(fromString("sqlState")));
    }

    @Test
    void databaseErrorIsAnError() {
        // The error is made by the name DatabaseError, yet the check is against the module's Error
        // type, so a DatabaseError must be a subtype of Error.
        assertTrue(TypeChecker.checkIsType(databaseError(), Error.get()));
    }

    @Test
    void executionResultHoldsWhatIsPut() {
        // No value is given at creation, so both fields hold only what is put below: 3 and 7.
        MapValue result = records.createRecordValue("ExecutionResult");
        result.put(fromString("affectedRowCount"), 3L);
        result.put(fromString("lastInsertId"), 7L);
        assertEquals(3L, result.get(fromString("affectedRowCount")));
        assertEquals(7L, result.get(fromString("lastInsertId")));
    }

    @Test
    void connectionPoolRecordTakesItsFieldDefaults() {
        // The host fills a record made by name with its type's defaults before any value of its own.
        MapValueImpl pool = (MapValueImpl) records.createRecordValue("ConnectionPool");
        ((BRecordType) pool.getType()).applyDefaults(pool);
        // 5 and 10 are the numbers the global pool test also expects, so both tests change
        // together if these defaults change.
        assertEquals(5L, pool.get(fromString("maxOpenConnections")));
        assertEquals(10L, pool.get(fromString("minIdleConnections")));
    }

    @Test
    void clientAndSchemaClientDefaults() {
        // The query is built from an empty value array; only the default row type of the query
        // function is checked.
        Object query = TestHost.create("$rawTemplate$ParameterizedQuery$_0", new ArrayValueImpl(ValueArrayType.type));
        TypedescValue rowType = (TypedescValue) TestHost.call("$Client_Client_query_rowType", query);
        // Identity, not equality: the default row type must be the very anonymous record type that
        // procedure-call results use for their query streams.
        assertSame($anonType$query$Client$_0.get(), rowType.getDescribingType());
        // The include default for getTableInfo is COLUMNS_ONLY; the table name passed here does
        // not affect it.
        assertEquals(fromString("COLUMNS_ONLY"),
                TestHost.call("$SchemaClient_SchemaClient_getTableInfo_include", fromString("Students")));
    }

    @Test
    void recordTypeFoundByName() {
        // Lookup by name must return the same type object that TableDefinition itself holds.
        assertSame(TableDefinition.get(), record_types_2.getRecordType("TableDefinition"));
    }

    @Test
    void unknownNamesAreRefused() {
        // Each creator throws an ErrorValue whose message names the kind and the unknown name.
        assertRefused(() -> records.createRecordValue("Nope"), "No such record: Nope");
        assertRefused(() -> TestHost.create("Nope"), "No such object: Nope");
        assertRefused(() -> errors.createErrorValue("Nope", fromString("x"), null, null), "No such error: Nope");
        assertRefused(() -> TestHost.call("Nope"), "No such function: Nope");
        // The type lookup gives null for an unknown name instead of throwing.
        assertNull(record_types_2.getRecordType("Nope"));
    }

    private static BError databaseError() {
        MapValue detail = records.createRecordValue("DatabaseErrorDetail");
        detail.put(fromString("errorCode"), 1045L);
        detail.put(fromString("sqlState"), fromString("28000"));
        // No cause is given; the message and the detail record are what the tests check.
        return errors.createErrorValue("DatabaseError", fromString("access denied"), null, detail);
    }

    private static void assertRefused(Executable creation, String message) {
        // assertThrows returns the thrown ErrorValue, so its message can be compared exactly.
        assertEquals(message, assertThrows(ErrorValue.class, creation).getMessage());
    }
}
