package io.ballerina.stdlib.sql.nativeimpl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.stdlib.sql.ValueConverter;
import io.ballerina.stdlib.sql.utils.RecordIteratorUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Native side of the OUT, INOUT and cursor OUT parameter objects. After executing the call, the
 * connector reads each such parameter with {@code CallableStatement.getObject(i)} and puts on the
 * parameter object, as native data, the value it read (a plain Java object, null for SQL NULL) under
 * {@link #VALUE} and the parameter's JDBC type (a {@link java.sql.Types} int) under
 * {@link #SQL_TYPE}. For a cursor parameter the value is the ResultSet; the parameter object then
 * owns that ResultSet, and the stream releases it.
 *
 * <p>{@code get(typedesc)} converts the value to the typedesc's type by the rules of
 * {@link ValueConverter}: the value is first taken to its natural runtime value by its JDBC type
 * (integers to int, floating types to float, DECIMAL/NUMERIC to decimal, character data to string,
 * BOOLEAN/BIT to boolean, binary data to byte[], date/time to their text, ARRAY and STRUCT to a
 * list, SQLXML to xml, NULL to nil); then numbers convert among int, float and decimal, string comes
 * only from character data (or date/time text), boolean only from BOOLEAN/BIT, byte[] only from
 * binary data, a list to an array type element by element, and anydata keeps the natural value;
 * for a union or nullable type nil stays nil, otherwise a member the value belongs to wins, else the
 * first member it converts to. A value that cannot be of the type gives a TypeMismatchError (an
 * integer asked for as string, for example); an unsupported JDBC type gives an UnsupportedTypeError.
 * A parameter with no value stored reads as NULL.
 */
public class OutParameterProcessor {

    /** Native data key of the value read for the parameter ({@code CallableStatement.getObject}). */
    public static final String VALUE = "sql.outParameter.value";
    /** Native data key of the parameter's JDBC type, an Integer from {@link java.sql.Types}. */
    public static final String SQL_TYPE = "sql.outParameter.sqlType";

    private OutParameterProcessor() {
    }

    /**
     * The OUT value converted to the typedesc's type, or a TypeMismatchError, UnsupportedTypeError or
     * DatabaseError (reading a CLOB or BLOB).
     */
    public static Object getOutParameterValue(BObject outParameter, BTypedesc typeDesc) {
        return getValue(outParameter, typeDesc);
    }

    /**
     * The value the call returned for the INOUT parameter (not its input "in"), converted as for an
     * OUT parameter.
     */
    public static Object getInOutParameterValue(BObject inOutParameter, BTypedesc typeDesc) {
        // This reads the same VALUE key as an OUT parameter; the input value given to the INOUT
        // parameter is never consulted.
        return getValue(inOutParameter, typeDesc);
    }

    /**
     * A stream of the typedesc's record type over the cursor's ResultSet, with CloseResult as its
     * completion type. A value that is not a ResultSet throws a TypeMismatchError.
     */
    public static Object getOutCursorValue(BObject cursorParameter, BTypedesc rowType) {
        Object value = cursorParameter.getNativeData(VALUE);
        // instanceof is also false for null, so a cursor parameter with nothing stored gets this
        // error too. It is thrown, not returned.
        if (!(value instanceof ResultSet)) {
            throw ValueConverter.createError("TypeMismatchError",
                    "The cursor parameter holds no result set");
        }
        Type type = ((TypedescValue) rowType).getDescribingType();
        // The stream owns only the ResultSet; releasing it leaves the statement open.
        return RecordIteratorUtils.createStream((ResultSet) value, type);
    }

    private static Object getValue(BObject parameter, BTypedesc typeDesc) {
        Object value = parameter.getNativeData(VALUE);
        Integer sqlType = (Integer) parameter.getNativeData(SQL_TYPE);
        Type type = ((TypedescValue) typeDesc).getDescribingType();
        Object natural;
        try {
            // A null value skips naturalValue, so a missing value reads as SQL NULL whatever type
            // is stored.
            natural = value == null ? null : ValueConverter.naturalValue(value, sqlType);
        } catch (SQLException e) {
            return ValueConverter.createDatabaseError("Error when reading the OUT parameter: ", e);
        } catch (ErrorValue e) {
            return e;
        }
        // nil converts only to a type that accepts nil. For any other type it gives the
        // TypeMismatchError below.
        Object converted = ValueConverter.convert(natural, type);
        if (converted == ValueConverter.NO_MATCH) {
            return ValueConverter.createError("TypeMismatchError", "The OUT parameter value of SQL type "
                    + sqlType + " cannot be converted to '" + type.getName() + "'");
        }
        return converted;
    }
}
