package io.ballerina.stdlib.sql.utils;

import ballerina.sql._1.creators.objects;
import ballerina.sql.constants.union_types.CloseResult;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.stdlib.sql.ValueConverter;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Native side of a ResultIterator that has no custom iterator. The connector runs the query and puts
 * on the iterator, as native data: the ResultSet under {@link #RESULT_SET}, the row type (a
 * BRecordType) under {@link #ROW_TYPE}, and what must be closed with the result: its Statement under
 * {@link #STATEMENT} and the Connection under {@link #CONNECTION} when that is to be closed too
 * (either may be absent). The iterator then owns these resources: they are released at the end of
 * the rows, on an error, or by close.
 *
 * <p>Each row is a record value of the row type. A column goes to the field whose name equals its
 * label ignoring case, converted to the field's type (see {@link ValueConverter}); in an open record
 * a column without a field keeps its natural value under its label as the driver returns it; in a
 * closed record it is a FieldMismatchError.
 */
public class RecordIteratorUtils {

    /** Native data key of the iterator's ResultSet. */
    public static final String RESULT_SET = "sql.resultSet";
    /** Native data key of the Statement closed with the result (optional). */
    public static final String STATEMENT = "sql.statement";
    /** Native data key of the Connection closed with the result (optional). */
    public static final String CONNECTION = "sql.connection";
    /** Native data key of the row type, a BRecordType. */
    public static final String ROW_TYPE = "sql.rowType";

    private RecordIteratorUtils() {
    }

    /**
     * The next row as a record value of the row type, or nil at the end, or a DatabaseError (on an
     * SQLException, with its error code and SQL state), a TypeMismatchError (a column that cannot be
     * its field's type), a FieldMismatchError or an UnsupportedTypeError. At the end and on any error
     * the JDBC resources are released first, since the iterator does not call close after that.
     */
    public static Object nextResult(BObject iterator) {
        ResultSet resultSet = (ResultSet) iterator.getNativeData(RESULT_SET);
        if (resultSet == null) {
            // nothing attached, or already released: no more rows
            return null;
        }
        try {
            // At the end the resources are released, and the result is nil, or a DatabaseError if
            // a close failed.
            if (!resultSet.next()) {
                return release(iterator);
            }
            // The row type is resolved, since it may arrive as a reference; the cast expects a
            // record type after that.
            Type rowType = ValueConverter.resolve((Type) iterator.getNativeData(ROW_TYPE));
            return readRow(resultSet, (BRecordType) rowType);
        } catch (SQLException e) {
            // Any error from release is dropped here; the iteration error is the one returned.
            release(iterator);
            return ValueConverter.createDatabaseError("Error when iterating the SQL result: ", e);
        } catch (ErrorValue e) {
            release(iterator);
            return e;
        }
    }

    /**
     * Closes the ResultSet, then the Statement and the Connection when present: nil, or a
     * DatabaseError for the first close that failed. What failed to close stays on the iterator, so
     * close can be retried.
     */
    public static Object closeResult(BObject iterator) {
        return release(iterator);
    }

    /**
     * A stream of the given row type, with CloseResult as its completion type, over a new
     * ResultIterator that owns only the given ResultSet (its statement stays with the caller).
     */
    public static StreamValue createStream(ResultSet resultSet, Type rowType) {
        // Only RESULT_SET and ROW_TYPE are set. With STATEMENT and CONNECTION absent, release
        // closes just the ResultSet.
        BObject iterator = objects.createObjectValue("ResultIterator", null, new Object[]{null, null});
        iterator.addNativeData(RESULT_SET, resultSet);
        iterator.addNativeData(ROW_TYPE, rowType);
        return new StreamValue(new BStreamType(rowType, CloseResult.get()), iterator);
    }

    private static MapValue readRow(ResultSet resultSet, BRecordType rowType) throws SQLException {
        MapValue row = ValueConverter.createRecord(rowType);
        ResultSetMetaData metaData = resultSet.getMetaData();
        // JDBC column indexes start at 1.
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            String label = metaData.getColumnLabel(i);
            // The natural value is taken before the field lookup, so an unsupported column type
            // fails even when a matching field exists.
            Object natural = ValueConverter.naturalValue(resultSet.getObject(i),
                    metaData.getColumnType(i));
            Field field = null;
            // The first field that matches ignoring case is used, so two fields differing only in
            // case never both receive the column.
            for (Field candidate : rowType.getFields().values()) {
                if (candidate.getFieldName().equalsIgnoreCase(label)) {
                    field = candidate;
                    break;
                }
            }
            String key;
            Type type;
            if (field != null) {
                // The field's own spelling is the key, not the column label.
                key = field.getFieldName();
                type = field.getFieldType();
            } else if (rowType.restFieldType != null) {
                // A rest field keeps the label exactly as the driver returns it.
                key = label;
                type = rowType.restFieldType;
            } else {
                throw ValueConverter.createError("FieldMismatchError", "No field matches the column '"
                        + label + "' in the closed record type '" + rowType.getName() + "'");
            }
            Object value = ValueConverter.convert(natural, type);
            if (value == ValueConverter.NO_MATCH) {
                throw ValueConverter.createError("TypeMismatchError", "The value of the column '" + label
                        + "' cannot be converted to the type of the field '" + key + "'");
            }
            // A later column with the same key overwrites the earlier value.
            row.put(StringUtils.fromString(key), value);
        }
        return row;
    }

    private static Object release(BObject iterator) {
        SQLException failure = null;
        // The order is ResultSet, then Statement, then Connection, closing the inner resource
        // before the one it belongs to.
        for (String key : new String[]{RESULT_SET, STATEMENT, CONNECTION}) {
            AutoCloseable resource = (AutoCloseable) iterator.getNativeData(key);
            if (resource == null) {
                continue;
            }
            try {
                resource.close();
                // A resource is cleared only after it has closed, so a failed one stays for a
                // retry. The loop still goes on to close the others.
                iterator.addNativeData(key, null);
            } catch (Exception e) {
                // ResultSet, Statement and Connection only throw SQLException here
                if (failure == null) {
                    // Only the first failure is reported; later ones are dropped.
                    failure = (SQLException) e;
                }
            }
        }
        return failure == null ? null
                : ValueConverter.createDatabaseError("Error when closing the SQL result: ", failure);
    }
}
