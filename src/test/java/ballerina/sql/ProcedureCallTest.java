/*
 * Executes CALL statements on an in-memory HSQLDB database the way a connector does, then hands
 * the executed statement, or values read from it, to the native procedure-call result and
 * OUT-parameter code through objects made on the test host. Before the tests, a three-row people
 * table and two procedures are created: p returns a cursor and sets its OUT and INOUT parameters,
 * and arrays sets three ARRAY OUT parameters. Each test executes its own call; the out helper
 * copies getObject(index) and a java.sql.Types code onto a parameter object, and get calls that
 * object's get method with a typedesc.
 */
package ballerina.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.sql._1.constants.array_types.IntArrayType;
import ballerina.sql._1.constants.type_ref_types.TypeMismatchError;
import ballerina.sql.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.sql.nativeimpl.OutParameterProcessor;
import io.ballerina.stdlib.sql.utils.ProcedureCallResultUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Procedure-call results and OUT parameters, over a CALL the test executes as a connector does. */
class ProcedureCallTest {
    /**
     * Opened before all tests and closed after them; every statement in the tests is prepared on
     * it.
     */
    private static Connection connection;

    @BeforeAll
    static void start() throws SQLException {
        TestHost.start();
        // An in-memory database, so each run starts empty and holds only what is created here.
        connection = DriverManager.getConnection("jdbc:hsqldb:mem:calls", "SA", "");
        try (Statement create = connection.createStatement()) {
            create.execute("CREATE TABLE people (id INT, name VARCHAR(20))");
            // With a = 2 as the tests pass it, the cursor yields ids 1 and 2 (Ann, Bob), b = 2 * 2
            // = 4, c is NULL and d = 'hi' || '!' = 'hi!'; the cursor is returned as the call's
            // result set.
            create.execute("CREATE PROCEDURE p(IN a INT, OUT b INT, OUT c VARCHAR(20), INOUT d VARCHAR(20)) "
                    + "READS SQL DATA DYNAMIC RESULT SETS 1 BEGIN ATOMIC "
                    + "DECLARE res CURSOR WITH RETURN FOR SELECT id, name FROM people WHERE id <= a ORDER BY id; "
                    + "OPEN res; SET b = a * 2; SET c = NULL; SET d = d || '!'; END");
            // holes holds a NULL element, which the type mismatch test for arrays relies on.
            create.execute("CREATE PROCEDURE arrays(OUT ns INT ARRAY, OUT names VARCHAR(10) ARRAY, OUT holes INT ARRAY) "
                    + "BEGIN ATOMIC SET ns = ARRAY[4, 5, 6]; SET names = ARRAY['x', 'y']; SET holes = ARRAY[1, NULL]; END");
        }
        try (PreparedStatement insert = connection.prepareStatement("INSERT INTO people VALUES (?, ?)")) {
            String[] names = {"Ann", "Bob", "Cid"};
            for (int i = 0; i < names.length; i++) {
                // Ids run 1 to 3, so a cut at id <= 2 leaves Cid out.
                insert.setInt(1, i + 1);
                insert.setString(2, names[i]);
                insert.executeUpdate();
            }
        }
    }

    @AfterAll
    static void stop() throws SQLException {
        connection.close();
    }

    @Test
    void callResultGivesTheRowsThenNoMoreResults() throws SQLException {
        // The statement is put on the result under the key the native code reads, as a connector
        // would after execute().
        BObject result = TestHost.create("ProcedureCallResult", (Object) null);
        result.addNativeData(ProcedureCallResultUtils.STATEMENT, execute());
        // The first call takes the result that execute() left current, the cursor's rows, so it is
        // true.
        assertEquals(true, result.call(TestHost.STRAND, "getNextQueryResult"));
        StreamValue rows = (StreamValue) TestHost.field(result, "queryResult");
        List<Object> names = new ArrayList<>();
        // next gives null at the end; each non-null element is a record whose value field holds
        // the row.
        for (Object next = rows.next(TestHost.STRAND); next != null; next = rows.next(TestHost.STRAND)) {
            // The row type is open with no fields, so each column keeps the label the driver gives
            // it, upper-case NAME here.
            MapValue<?, ?> row = (MapValue<?, ?>) ((MapValue<?, ?>) next).get(StringUtils.fromString("value"));
            names.add(row.get(StringUtils.fromString("NAME")));
        }
        // Only ids 1 and 2 satisfy id <= 2, giving Ann then Bob.
        assertEquals(List.of(StringUtils.fromString("Ann"), StringUtils.fromString("Bob")), names);
        // getMoreResults finds no result and the update count is -1, so both fields become nil and
        // the result is false.
        assertEquals(false, result.call(TestHost.STRAND, "getNextQueryResult"));
        // close closes the statement and gives nil.
        assertNull(result.call(TestHost.STRAND, "close"));
    }

    @Test
    void outParameterGivesItsValue() throws SQLException {
        try (CallableStatement call = execute()) {
            // b = 2 * 2 = 4; an INTEGER value converts to int, which is a Java long, hence 4L.
            assertEquals(4L, get(out("IntegerOutParameter", call, 2, Types.INTEGER), PredefinedTypes.TYPE_INT));
        }
    }

    @Test
    void inOutParameterGivesTheValueReturned() throws SQLException {
        try (CallableStatement call = execute()) {
            // "hi" is given as the object's input; get must give the value the call returned,
            // 'hi!', not that input.
            BObject inOut = out("InOutParameter", call, 4, Types.VARCHAR, StringUtils.fromString("hi"));
            assertEquals(StringUtils.fromString("hi!"), get(inOut, PredefinedTypes.TYPE_STRING));
        }
    }

    @Test
    void sqlNullGivesNil() throws SQLException {
        try (CallableStatement call = execute()) {
            // c was set to NULL, so getObject stored null; for the nullable string type nil stays
            // nil.
            assertNull(get(out("VarcharOutParameter", call, 3, Types.VARCHAR), StringOrNullType.get()));
        }
    }

    @Test
    void integerAskedAsStringIsATypeMismatch() throws SQLException {
        try (CallableStatement call = execute()) {
            // The mismatch comes back as an error value, not a thrown exception, since string
            // comes only from character data.
            Object error = get(out("IntegerOutParameter", call, 2, Types.INTEGER), PredefinedTypes.TYPE_STRING);
            assertTrue(TypeChecker.checkIsType(error, TypeMismatchError.get()));
        }
    }

    @Test
    void arrayOutParametersGiveArraysOfTheirDefaultTypes() throws SQLException {
        try (CallableStatement call = callArrays()) {
            // The typedesc is the default argument of the parameter's get method, fetched by its
            // function name.
            Object ns = out("IntegerArrayOutParameter", call, 1, Types.ARRAY).call(TestHost.STRAND, "get",
                    TestHost.call("$IntegerArrayOutParameter_IntegerArrayOutParameter_get_typeDesc"));
            // The default type here is the module's int array type, and its elements are 4, 5 and
            // 6 as longs.
            assertEquals(IntArrayType.type, ((ArrayValue) ns).getType());
            assertEquals(List.of(4L, 5L, 6L), elements(ns));
            Object names = out("VarcharArrayOutParameter", call, 2, Types.ARRAY).call(TestHost.STRAND, "get",
                    TestHost.call("$VarcharArrayOutParameter_VarcharArrayOutParameter_get_typeDesc"));
            assertEquals(List.of(StringUtils.fromString("x"), StringUtils.fromString("y")), elements(names));
        }
    }

    @Test
    void nullArrayElementAskedAsIntIsATypeMismatch() throws SQLException {
        try (CallableStatement call = callArrays()) {
            // holes is [1, NULL]; the NULL element cannot be an int, so the whole array gives a
            // TypeMismatchError.
            Object error = get(out("IntegerArrayOutParameter", call, 3, Types.ARRAY), IntArrayType.type);
            assertTrue(TypeChecker.checkIsType(error, TypeMismatchError.get()));
        }
    }

    @Test
    void xmlOutParameterGivesAnXmlValueOfItsText() throws SQLException {
        // No call is made here: the SQLXML value is built on the connection and put on the
        // parameter directly.
        SQLXML xml = connection.createSQLXML();
        xml.setString("<item qty=\"2\">pen</item>");
        BObject parameter = TestHost.create("XMLOutParameter");
        parameter.addNativeData(OutParameterProcessor.VALUE, xml);
        parameter.addNativeData(OutParameterProcessor.SQL_TYPE, Types.SQLXML);
        Object value = parameter.call(TestHost.STRAND, "get",
                TestHost.call("$XMLOutParameter_XMLOutParameter_get_typeDesc"));
        assertTrue(TypeChecker.checkIsType(value, PredefinedTypes.TYPE_XML));
        // HSQLDB's SQLXML.getString() puts an XML declaration before the text
        assertTrue(value.toString().endsWith("<item qty=\"2\">pen</item>"));
    }

    private static CallableStatement callArrays() throws SQLException {
        // arrays has only OUT parameters, so each is registered as ARRAY and none is set.
        CallableStatement call = connection.prepareCall("{call arrays(?, ?, ?)}");
        for (int i = 1; i <= 3; i++) {
            call.registerOutParameter(i, Types.ARRAY);
        }
        call.execute();
        return call;
    }

    /**
     * Copies the runtime list's elements in index order, for comparison with a Java list.
     */
    private static List<Object> elements(Object list) {
        List<Object> elements = new ArrayList<>();
        for (int i = 0; i < ((ArrayValue) list).size(); i++) {
            elements.add(((ArrayValue) list).get(i));
        }
        return elements;
    }

    /** Calls p(2, ?, ?, 'hi'): IN values set, OUT ones registered, then executed. */
    private static CallableStatement execute() throws SQLException {
        // The statement is returned open; the caller closes it, or hands it to a call result that
        // closes it.
        CallableStatement call = connection.prepareCall("{call p(?, ?, ?, ?)}");
        call.setInt(1, 2);
        call.registerOutParameter(2, Types.INTEGER);
        call.registerOutParameter(3, Types.VARCHAR);
        call.setString(4, "hi");
        // Parameter 4 is INOUT, so it needs both the input set above and this registration to be
        // read back.
        call.registerOutParameter(4, Types.VARCHAR);
        call.execute();
        return call;
    }

    /** A parameter object made by name, holding the value the call returned at the index. */
    private static BObject out(String name, CallableStatement call, int index, int sqlType, Object... args)
            throws SQLException {
        // The extra arguments are passed to the object's creation, as with the "hi" input of the
        // INOUT test.
        BObject parameter = TestHost.create(name, args);
        // Read after execute; a SQL NULL gives null, which get treats as NULL.
        parameter.addNativeData(OutParameterProcessor.VALUE, call.getObject(index));
        parameter.addNativeData(OutParameterProcessor.SQL_TYPE, sqlType);
        return parameter;
    }

    private static Object get(BObject parameter, Type type) {
        // A typedesc for the given runtime type is made directly, instead of taking the get
        // method's default.
        return parameter.call(TestHost.STRAND, "get", new TypedescValueImpl(type));
    }
}
