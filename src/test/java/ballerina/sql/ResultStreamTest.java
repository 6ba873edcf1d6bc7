/*
 * Tests drive the module's ResultIterator object the way a connector would, over an in-memory
 * HSQLDB database filled once in start. Each test prepares a query, attaches its ResultSet, its
 * Statement and a row type to a new iterator as native data, then calls the iterator's Ballerina
 * next and close methods through TestHost. next gives a record whose "value" field holds the row
 * map, nil after the last row, or an error. The static connection is shared by every test, and
 * TestHost.start must run first so that the module exists before any of its objects are created.
 */
package ballerina.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.sql._1.constants.type_ref_types.ApplicationError;
import ballerina.sql._1.constants.type_ref_types.DatabaseError;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.sql.utils.RecordIteratorUtils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Result streams, over a ResultSet the test hands over as a connector does. */
class ResultStreamTest {
    private static Connection connection;

    @BeforeAll
    static void start() throws SQLException {
        // The module has to be initialised before ResultIterator objects can be made;
        // TestHost.start returns at once if another test class already started it.
        TestHost.start();
        connection = DriverManager.getConnection("jdbc:hsqldb:mem:streams", "SA", "");
        try (Statement create = connection.createStatement()) {
            // Unquoted column names are folded to upper case by the database, which is why rows
            // read with the default row type use the keys "ID" and "TAGS".
            create.execute("CREATE TABLE items (id INT, price DECIMAL(10, 2), name VARCHAR(20))");
            // A VARCHAR array column, read only by arrayColumnGivesAList.
            create.execute("CREATE TABLE Tags (id INT, tags VARCHAR(10) ARRAY)");
        }
        try (PreparedStatement insert = connection.prepareStatement("INSERT INTO items VALUES (?, ?, ?)")) {
            // Three rows with ids 1 to 3; for example, id 2 gets price 2.50, built from the string
            // "2.50", and the name "item2".
            for (int id = 1; id <= 3; id++) {
                insert.setInt(1, id);
                insert.setBigDecimal(2, new BigDecimal(id + ".50"));
                insert.setString(3, "item" + id);
                insert.executeUpdate();
            }
        }
        try (PreparedStatement insert = connection.prepareStatement("INSERT INTO Tags VALUES (?, ?)")) {
            insert.setInt(1, 1);
            // Stores a two-element SQL ARRAY, so the column is read back as a java.sql.Array.
            insert.setArray(2, connection.createArrayOf("VARCHAR", new Object[]{"x", "y"}));
            insert.executeUpdate();
        }
    }

    @AfterAll
    static void stop() throws SQLException {
        connection.close();
    }

    @Test
    void iteratorGivesEachRowThenNil() throws SQLException {
        // The id is a long so that it compares equal to the boxed Long the ID column gives under
        // the default row type.
        BObject iterator = iterator($anonType$query$Client$_0.get(), 1);
        for (long id = 1; id <= 3; id++) {
            assertEquals(id, row(next(iterator)).get(StringUtils.fromString("ID")));
        }
        // After the third row, next gives nil rather than an error.
        assertNull(next(iterator));
    }

    @Test
    void endOfRowsClosesIteratorAndStatement() throws SQLException {
        // No row has an id of 4 or more, so the very first next reaches the end of the result.
        BObject iterator = iterator($anonType$query$Client$_0.get(), 4);
        // Taken before next so that the test can check afterwards that the iterator closed the
        // statement it was handed.
        Statement statement = (Statement) iterator.getNativeData(RecordIteratorUtils.STATEMENT);
        assertNull(next(iterator));
        assertEquals(true, TestHost.field(iterator, "isClosed"));
        assertTrue(statement.isClosed());
    }

    @Test
    void sqlFailureIsKeptAndReturnedAgain() throws SQLException {
        BObject iterator = iterator($anonType$query$Client$_0.get(), 1);
        ((ResultSet) iterator.getNativeData(RecordIteratorUtils.RESULT_SET)).close();
        // The ResultSet was closed behind the iterator, so reading from it throws SQLException,
        // which next turns into a DatabaseError.
        Object error = next(iterator);
        assertTrue(TypeChecker.checkIsType(error, DatabaseError.get()));
        // The error is kept in the object's err field, and a second next hands back that same
        // instance instead of reading again.
        assertSame(error, TestHost.field(iterator, "err"));
        assertSame(error, next(iterator));
    }

    @Test
    void nextAfterCloseGivesClosedStreamError() throws SQLException {
        BObject iterator = iterator($anonType$query$Client$_0.get(), 1);
        // A successful close gives nil.
        assertNull(iterator.call(TestHost.STRAND, "close"));
        // After an explicit close, next gives an ApplicationError whose message mentions "closed",
        // not nil.
        Object error = next(iterator);
        assertTrue(TypeChecker.checkIsType(error, ApplicationError.get()));
        assertTrue(((BError) error).getErrorMessage().getValue().contains("closed"));
    }

    @Test
    void columnsConvertToTheFieldTypesOfAClosedRecord() throws SQLException {
        // A closed record type built by hand, with lower-case field names; the assertions below
        // show each column still reaches its field despite the upper-case labels.
        BRecordType rowType = new BRecordType("Item", "Item", null, 1L, true, 6);
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("id", new BField(PredefinedTypes.TYPE_DECIMAL, "id", 257L));
        fields.put("price", new BField(PredefinedTypes.TYPE_FLOAT, "price", 257L));
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 257L));
        rowType.setFields(fields);
        // Row id 1: the INT 1 becomes the decimal 1, the DECIMAL 1.50 becomes the float 1.5, and
        // the VARCHAR becomes a Ballerina string.
        MapValue<?, ?> row = row(next(iterator(rowType, 1)));
        assertEquals(new DecimalValue("1"), row.get(StringUtils.fromString("id")));
        assertEquals(1.5, row.get(StringUtils.fromString("price")));
        assertEquals(StringUtils.fromString("item1"), row.get(StringUtils.fromString("name")));
    }

    @Test
    void arrayColumnGivesAList() throws SQLException {
        PreparedStatement query = connection.prepareStatement("SELECT * FROM Tags");
        // Wired like the iterator helper, but over the Tags query, so the helper cannot be reused.
        BObject iterator = TestHost.create("ResultIterator", null, null);
        iterator.addNativeData(RecordIteratorUtils.RESULT_SET, query.executeQuery());
        iterator.addNativeData(RecordIteratorUtils.STATEMENT, query);
        iterator.addNativeData(RecordIteratorUtils.ROW_TYPE, $anonType$query$Client$_0.get());
        // The array column comes back as a Ballerina list under the key "TAGS", with its elements
        // in stored order.
        ArrayValue tags = (ArrayValue) row(next(iterator)).get(StringUtils.fromString("TAGS"));
        assertEquals(List.of(StringUtils.fromString("x"), StringUtils.fromString("y")),
                List.of(tags.get(0), tags.get(1)));
        // The size check catches extra elements that the two get calls alone would miss.
        assertEquals(2, tags.size());
    }

    /** Runs the query from the given id on, and hands the result to a new ResultIterator. */
    private static BObject iterator(Type rowType, int fromId) throws SQLException {
        // ORDER BY makes the row order fixed, so tests can expect ids 1, 2, 3 in turn; the
        // parameter picks the first id returned.
        PreparedStatement query = connection.prepareStatement(
                "SELECT id, price, name FROM items WHERE id >= ? ORDER BY id");
        query.setInt(1, fromId);
        // Made with null arguments; the iterator's input comes from the three native data entries
        // set below.
        BObject iterator = TestHost.create("ResultIterator", null, null);
        iterator.addNativeData(RecordIteratorUtils.RESULT_SET, query.executeQuery());
        iterator.addNativeData(RecordIteratorUtils.STATEMENT, query);
        iterator.addNativeData(RecordIteratorUtils.ROW_TYPE, rowType);
        return iterator;
    }

    private static Object next(BObject iterator) {
        // Invokes the Ballerina next method on the shared strand.
        return iterator.call(TestHost.STRAND, "next");
    }

    private static MapValue<?, ?> row(Object next) {
        // Unwraps the row from the record next gives; if next gave nil this throws
        // NullPointerException, and if it gave an error, ClassCastException.
        return (MapValue<?, ?>) ((MapValue<?, ?>) next).get(StringUtils.fromString("value"));
    }
}
