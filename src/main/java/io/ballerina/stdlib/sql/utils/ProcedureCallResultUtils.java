package io.ballerina.stdlib.sql.utils;

import ballerina.sql._1.creators.records;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql.constants.strings.ExecutionResultString;
import ballerina.sql.constants.strings.QueryResultString;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.sql.ValueConverter;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Native side of a ProcedureCallResult that has no custom iterator. The connector executes the
 * CallableStatement ({@code execute()}), reads its OUT parameters, and puts the statement on the
 * ProcedureCallResult as native data under {@link #STATEMENT}; the call result then owns it until
 * close.
 *
 * <p>The first {@link #getNextQueryResult} takes the result that {@code execute()} left current (the
 * statement's ResultSet if it has one, otherwise its update count); every later call first moves on
 * with {@code getMoreResults()}, which closes the ResultSet of the previous result, so a stream taken
 * earlier must be read before asking for the next result.
 */
public class ProcedureCallResultUtils {

    /** Native data key of the executed CallableStatement. */
    public static final String STATEMENT = "sql.callableStatement";
    // set once the result left current by execute() has been taken
    private static final String STARTED = "sql.callableStatement.started";

    private ProcedureCallResultUtils() {
    }

    /**
     * Moves to the statement's next result. A ResultSet becomes {@code queryResult}, a stream of the
     * open row type {@code record {| anydata...; |}}; an update count becomes {@code executionResult},
     * an ExecutionResult with affectedRowCount set. The other field is set to nil and the result is
     * true. When there is no more result both fields are set to nil and the result is false. An
     * SQLException gives a DatabaseError. Never nil.
     */
    public static Object getNextQueryResult(BObject callResult) {
        Statement statement = (Statement) callResult.getNativeData(STATEMENT);
        // With no statement attached there are no results: false, and neither field is touched.
        if (statement == null) {
            return false;
        }
        try {
            ResultSet resultSet;
            // After execute() the first result is already current. Calling getMoreResults() first
            // would skip it, so the first call only marks itself as started.
            if (callResult.getNativeData(STARTED) == null) {
                callResult.addNativeData(STARTED, Boolean.TRUE);
                resultSet = statement.getResultSet();
            } else {
                // getMoreResults() returns false when the current result is an update count or
                // when none is left; the update count below tells the two apart.
                resultSet = statement.getMoreResults() ? statement.getResultSet() : null;
            }
            if (resultSet != null) {
                callResult.set(QueryResultString.value,
                        RecordIteratorUtils.createStream(resultSet, $anonType$query$Client$_0.get()));
                callResult.set(ExecutionResultString.value, null);
                return true;
            }
            int updateCount = statement.getUpdateCount();
            // No ResultSet together with an update count of -1 is JDBC's signal that no result is
            // left.
            if (updateCount == -1) {
                callResult.set(QueryResultString.value, null);
                callResult.set(ExecutionResultString.value, null);
                return false;
            }
            MapValue executionResult = records.createRecordValue("ExecutionResult");
            // The int update count is widened to long, the int value of the field.
            executionResult.put(StringUtils.fromString("affectedRowCount"), (long) updateCount);
            executionResult.put(StringUtils.fromString("lastInsertId"), null);
            callResult.set(ExecutionResultString.value, executionResult);
            callResult.set(QueryResultString.value, null);
            return true;
        } catch (SQLException e) {
            return ValueConverter.createDatabaseError(
                    "Error when getting the next result of the procedure call: ", e);
        }
    }

    /**
     * Closes the statement, and with it its results: nil, or a DatabaseError. Closing again is
     * harmless.
     */
    public static Object closeCallResult(BObject callResult) {
        // The statement stays in native data after close. Closing it again calls close on a closed
        // Statement, which JDBC defines as doing nothing.
        Statement statement = (Statement) callResult.getNativeData(STATEMENT);
        if (statement == null) {
            return null;
        }
        try {
            statement.close();
            return null;
        } catch (SQLException e) {
            return ValueConverter.createDatabaseError("Error when closing the procedure call result: ",
                    e);
        }
    }
}
