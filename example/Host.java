/*
 * Runs the sql module's compiled code from plain Java, standing in for the runtime and for a
 * database connector. main first feeds TOML text to the configuration and initializes the module.
 * It then exercises typed values and query templates, runs one query and one procedure against an
 * in-memory HSQLDB database, and ends with errors and records. JDBC result sets and statements are
 * attached to module objects as native data. Every module call goes through one shared Strand, and
 * startModule must come first, since $moduleInit sets the configurables and default functions that
 * later steps read.
 */
import ballerina.sql._1.$configurationMapper;
import ballerina.sql._1.constants.array_types.ParameterizedQueryArrayType;
import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql._1.creators.errors;
import ballerina.sql._1.creators.function_calls;
import ballerina.sql._1.creators.objects;
import ballerina.sql._1.creators.records;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql._1.types.record_types_2;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.sql.nativeimpl.OutParameterProcessor;
import io.ballerina.stdlib.sql.utils.ProcedureCallResultUtils;
import io.ballerina.stdlib.sql.utils.RecordIteratorUtils;

import java.math.BigDecimal;

import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the host: starts the sql module as the host runtime does, acts as a database connector over
 * in-memory HSQLDB, and prints the result of each job.
 */
public class Host {
    /**
     * One strand shared by every module function call and object method in this class, all made
     * from the main thread one at a time.
     */
    static final Strand STRAND = new Strand();

    public static void main(String[] args) throws Exception {
        // The TOML sets only maxOpenConnections, so every other configurable falls back to the
        // default chosen in $moduleInit.
        startModule("[ballerina.sql]\nmaxOpenConnections = 5\n");
        System.out.println("global pool: " + call("getGlobalConnectionPool"));

        typedValues();
        BObject query = queries();
        // Both database steps share this connection: procedureCall reads the Students table and
        // rows that resultStream creates, so their order matters, and the try closes the
        // connection after both.
        try (Connection connection = DriverManager.getConnection("jdbc:hsqldb:mem:example", "SA", "")) {
            resultStream(connection, query);
            procedureCall(connection);
        }
        // Needs no database, so it runs after the connection is closed.
        errorsAndRecords();
    }

    /** Job 1: registers the module's configurable keys, reads the TOML, then inits and starts the module. */
    static void startModule(String toml) {
        // Filled by $configureInit with the module's configurable keys; the same map then tells
        // initConfigurableVariables which keys to read.
        Map<Object, Object> configKeys = new HashMap<>();
        String[] tomlContents = {toml};
        // No config files are passed; the TOML text is the only source.
        $configurationMapper.$configureInit(configKeys, tomlContents, new Path[0], "", new BalRuntime());
        // Must run before $moduleInit, whose lookups read ConfigMap; run after it, every
        // configurable would keep its default.
        LaunchUtils.initConfigurableVariables(configKeys, tomlContents);
        // A second $moduleInit call would return at once, so the module is initialized only here.
        call("$moduleInit");
        call("$moduleStart");
    }

    /**
     * Hands the function name and arguments to function_calls.call on the shared strand and
     * returns its result unchanged.
     */
    static Object call(String function, Object... args) {
        return function_calls.call(STRAND, function, args);
    }

    static BObject create(String objectName, Object... args) {
        return objects.createObjectValue(objectName, STRAND, args);
    }

    /**
     * Object fields are keyed by Ballerina strings, so the Java name is converted first.
     */
    static Object field(BObject object, String name) {
        return object.get(StringUtils.fromString(name));
    }

    /** Job 4: typed values by name; a value left out takes the module's default for it. */
    static void typedValues() {
        BObject varchar = create("VarcharValue", StringUtils.fromString("Alice"));
        // No value is given here; the module function for the parameter's default supplies one,
        // which the print below shows.
        BObject integer = create("IntegerValue", call("$IntegerValue_$init$_value"));
        BObject decimal = create("DecimalValue", new DecimalValue("12.50"));
        ArrayValueImpl names = new ArrayValueImpl(ValueArrayType.type);
        names.append(StringUtils.fromString("a"));
        names.append(StringUtils.fromString("b"));
        BObject varcharArray = create("VarcharArrayValue", names);
        System.out.println("VarcharValue: " + field(varchar, "value"));
        System.out.println("IntegerValue (default): " + field(integer, "value"));
        System.out.println("DecimalValue: " + field(decimal, "value"));
        System.out.println("VarcharArrayValue: " + field(varcharArray, "value"));
    }

    /** Job 5: builds a query by name, joins it with a second one, and flattens an array of values. */
    static BObject queries() {
        // Two one-insertion queries, holding 3 and 10, built by query() and then joined by
        // queryConcat.
        BObject where = query(3L);
        BObject limit = query(10L);
        ArrayValueImpl parts = new ArrayValueImpl(ParameterizedQueryArrayType.type);
        parts.append(where);
        parts.append(limit);
        BObject joined = (BObject) call("queryConcat", parts);
        System.out.println("queryConcat: " + show(joined));

        ArrayValueImpl ids = new ArrayValueImpl(ValueArrayType.type);
        ids.append(1L);
        ids.append(2L);
        ids.append(3L);
        // The flattened query over ids 1, 2 and 3 is returned for resultStream, which places its
        // text inside an IN list.
        BObject flat = (BObject) call("arrayFlattenQuery", ids);
        System.out.println("arrayFlattenQuery: " + show(flat));
        return flat;
    }

    static BObject query(Object insertion) {
        ArrayValueImpl insertions = new ArrayValueImpl(ValueArrayType.type);
        insertions.append(insertion);
        // Only the insertions are passed; the string segments are not given here.
        return create("$rawTemplate$ParameterizedQuery$_0", insertions);
    }

    static String show(BObject query) {
        // Renders the text through sql(), so each insertion place shows as ?, followed by the raw
        // insertions array.
        return "text \"" + sql(query) + "\", insertions " + field(query, "insertions");
    }

    /**
     * Job 6, as a connector: runs the query built above with its insertions bound as parameters, hands
     * the ResultSet to a ResultIterator made by name and prints each row until nil; then next after
     * close, and a query on a table that does not exist.
     */
    static void resultStream(Connection connection, BObject query) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE Students (id INT PRIMARY KEY, name VARCHAR(20), gpa DECIMAL(3,2))");
        }
        try (PreparedStatement insert = connection.prepareStatement("INSERT INTO Students VALUES (?, ?, ?)")) {
            String[] names = {"Alice", "Bob", "Carol"};
            for (int i = 0; i < names.length; i++) {
                insert.setInt(1, i + 1);
                insert.setString(2, names[i]);
                // gpa is 3.5 plus i tenths, since BigDecimal.valueOf(i, 1) is i/10: Alice 3.5, Bob
                // 3.6, Carol 3.7, so Carol has the highest.
                insert.setBigDecimal(3, new BigDecimal("3.5").add(BigDecimal.valueOf(i, 1)));
                insert.executeUpdate();
            }
        }
        // iterator binds the query's insertions, 1, 2 and 3, to the markers in order, so all three
        // students can match.
        BObject rows = iterator(connection, "SELECT * FROM Students WHERE id IN (" + sql(query) + ")", query);
        Object row;
        // The loop ends on the first null from next, after the last row.
        while ((row = rows.call(STRAND, "next", new Object[0])) != null) {
            System.out.println("row: " + row);
        }
        rows.call(STRAND, "close", new Object[0]);
        // Calls next once more after close to print what a closed iterator yields.
        System.out.println("next after close: " + rows.call(STRAND, "next", new Object[0]));
        BObject failed;
        try {
            // A null query binds no parameters; the unknown table makes the driver throw an
            // SQLException inside iterator, caught below.
            failed = iterator(connection, "SELECT * FROM NoSuchTable", null);
        } catch (SQLException e) {
            // The connector hands a failed query to the caller as a stream that holds the error.
            failed = create("ResultIterator", databaseError(e.getMessage(), e.getErrorCode(), e.getSQLState()), null);
        }
        // Prints what next yields from an iterator that holds the error and no result set.
        System.out.println("unknown table: " + failed.call(STRAND, "next", new Object[0]));
    }

    /** The query's text, with a JDBC parameter marker in each place of an insertion. */
    static String sql(BObject query) {
        ArrayValue strings = (ArrayValue) field(query, "strings");
        // Starts with the first segment and adds a ? before each later one, so segments "a " and "
        // b" give "a ? b"; an empty strings array would fail at get(0).
        StringBuilder text = new StringBuilder(strings.get(0).toString());
        for (int i = 1; i < strings.size(); i++) {
            text.append('?').append(strings.get(i));
        }
        return text.toString();
    }

    static BObject iterator(Connection connection, String sql, BObject query) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        // A null query means no parameters, and the loop condition then skips binding.
        ArrayValue insertions = query == null ? null : (ArrayValue) field(query, "insertions");
        for (int i = 0; insertions != null && i < insertions.size(); i++) {
            // JDBC markers are numbered from 1, so insertion i fills marker i + 1; setObject picks
            // the SQL type from the value.
            statement.setObject(i + 1, insertions.get(i));
        }
        // Created with both arguments null; the result set, statement and row type are attached
        // afterwards as native data, and the statement is not closed here because its result set
        // is still to be read.
        BObject iterator = create("ResultIterator", null, null);
        iterator.addNativeData(RecordIteratorUtils.RESULT_SET, statement.executeQuery());
        iterator.addNativeData(RecordIteratorUtils.STATEMENT, statement);
        iterator.addNativeData(RecordIteratorUtils.ROW_TYPE, $anonType$query$Client$_0.get());
        return iterator;
    }

    /**
     * Jobs 7 and 8, as a connector: calls a procedure with IN, OUT and INOUT parameters that also
     * returns a result set, puts each OUT value on its parameter object and the statement on a
     * ProcedureCallResult; then the caller reads them.
     */
    static void procedureCall(Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            // With minId 2 the cursor returns ids 2 and 3 (Bob, Carol), total counts all rows, 3,
            // best is the name with the top gpa, Carol, and note gains ' checked'.
            statement.execute("CREATE PROCEDURE topStudents(IN minId INT, OUT total INT, OUT best VARCHAR(20),"
                    + " INOUT note VARCHAR(40)) READS SQL DATA DYNAMIC RESULT SETS 1 BEGIN ATOMIC"
                    + " DECLARE res CURSOR WITH RETURN FOR SELECT id, name FROM Students WHERE id >= minId;"
                    + " SET total = (SELECT COUNT(*) FROM Students);"
                    + " SET best = (SELECT name FROM Students WHERE gpa = (SELECT MAX(gpa) FROM Students));"
                    + " SET note = note || ' checked'; OPEN res; END");
        }
        CallableStatement call = connection.prepareCall("{CALL topStudents(?, ?, ?, ?)}");
        call.setInt(1, 2);
        call.registerOutParameter(2, Types.INTEGER);
        call.registerOutParameter(3, Types.VARCHAR);
        // The INOUT parameter needs both a value and an OUT registration: "list" goes in and "list
        // checked" comes back.
        call.setString(4, "list");
        call.registerOutParameter(4, Types.VARCHAR);
        // OUT values can be read only after execute, so the parameter objects are built below it.
        call.execute();
        BObject total = outParameter(create("IntegerOutParameter"), call, 2, Types.INTEGER);
        BObject best = outParameter(create("VarcharOutParameter"), call, 3, Types.VARCHAR);
        BObject note = outParameter(create("InOutParameter", StringUtils.fromString("list")), call, 4, Types.VARCHAR);
        // The cast makes null a single argument rather than a null varargs array.
        BObject result = create("ProcedureCallResult", (Object) null);
        // The statement stays open on the result object, whose methods read the procedure's
        // results from it.
        result.addNativeData(ProcedureCallResultUtils.STATEMENT, call);

        System.out.println("total: " + get(total, PredefinedTypes.TYPE_INT));
        System.out.println("best: " + get(best, PredefinedTypes.TYPE_STRING));
        System.out.println("note: " + get(note, PredefinedTypes.TYPE_STRING));
        System.out.println("getNextQueryResult: " + result.call(STRAND, "getNextQueryResult", new Object[0]));
        StreamValue rows = (StreamValue) field(result, "queryResult");
        Object row;
        while ((row = rows.next(STRAND)) != null) {
            System.out.println("procedure row: " + row);
        }
        // Called again after the rows are read, then close ends the result.
        System.out.println("getNextQueryResult: " + result.call(STRAND, "getNextQueryResult", new Object[0]));
        System.out.println("close: " + result.call(STRAND, "close", new Object[0]));
        // Reads total again after close, asking for a string instead of an int; its raw value was
        // stored as native data before close.
        System.out.println("total as string: " + get(total, PredefinedTypes.TYPE_STRING));
    }

    static BObject outParameter(BObject parameter, CallableStatement call, int index, int sqlType) throws SQLException {
        // Stores the raw JDBC value with its java.sql.Types code, so get can later convert it to
        // the type asked for, as total is read both as int and as string.
        parameter.addNativeData(OutParameterProcessor.VALUE, call.getObject(index));
        parameter.addNativeData(OutParameterProcessor.SQL_TYPE, sqlType);
        return parameter;
    }

    static Object get(BObject parameter, Type type) {
        // The requested type is wrapped as a typedesc, the argument form the parameter's get
        // method takes.
        return parameter.call(STRAND, "get", new Object[]{new TypedescValueImpl(type)});
    }

    /** Jobs 9 to 11: errors, records and type lookup by name. */
    static void errorsAndRecords() {
        System.out.println("DatabaseError: " + databaseError("access denied", 1045, "28000"));
        MapValueImpl pool = (MapValueImpl) records.createRecordValue("ConnectionPool");
        ((BRecordType) pool.getType()).applyDefaults(pool);
        System.out.println("ConnectionPool: " + pool);
        // Only affectedRowCount is set; the other fields keep whatever the created record holds.
        MapValue result = records.createRecordValue("ExecutionResult");
        put(result, "affectedRowCount", 3L);
        System.out.println("ExecutionResult: " + result);
        System.out.println("record type TableDefinition: " + record_types_2.getRecordType("TableDefinition"));
        // Runs the default-value function of getTableInfo's include parameter with the table name.
        System.out.println("include default: " + call("$SchemaClient_SchemaClient_getTableInfo_include",
                StringUtils.fromString("Students")));
    }

    static BError databaseError(String message, int errorCode, String sqlState) {
        MapValue detail = records.createRecordValue("DatabaseErrorDetail");
        // Ballerina int values are Java long, so the int code is widened before it is stored.
        put(detail, "errorCode", (long) errorCode);
        put(detail, "sqlState", StringUtils.fromString(sqlState));
        // The null argument leaves the error without a cause.
        return errors.createErrorValue("DatabaseError", StringUtils.fromString(message), null, detail);
    }

    /**
     * The raw MapValue makes this put unchecked; the key is converted to a Ballerina string.
     */
    @SuppressWarnings("unchecked")
    static void put(MapValue record, String key, Object value) {
        record.put(StringUtils.fromString(key), value);
    }
}
