package io.ballerina.stdlib.sql;

import ballerina.lang_0046value._0.types.union_types.Cloneable;
import ballerina.sql._1.constants.array_types.AnydataArrayType;
import ballerina.sql._1.creators.errors;
import ballerina.sql._1.creators.records;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Types;

/**
 * Turns the plain Java values a JDBC driver returns into the module's runtime values, and builds the
 * errors the native layer returns. Shared by the result iterator, the procedure-call result and the
 * OUT parameters.
 *
 * <p>Natural value of a JDBC value, by its {@link java.sql.Types} code (what a value becomes for an
 * anydata target or a rest field of an open record): TINYINT, SMALLINT, INTEGER, BIGINT give int
 * (Long); REAL, FLOAT, DOUBLE give float (Double); DECIMAL, NUMERIC give decimal (DecimalValue);
 * CHAR, VARCHAR, LONGVARCHAR, NCHAR, NVARCHAR, LONGNVARCHAR, CLOB, NCLOB give string (BString);
 * BOOLEAN, BIT give boolean; BINARY, VARBINARY, LONGVARBINARY, BLOB give byte[]; DATE, TIME,
 * TIMESTAMP and their time-zone forms give their text as string (the driver object's toString);
 * ARRAY gives a list (anydata[]) of the natural values of its elements by its base type; SQLXML
 * gives an xml value of its text; STRUCT gives the list of its attributes, REF the value it refers
 * to, each taken by its Java class (Long, Integer, Short, Byte as BIGINT; Double, Float as DOUBLE;
 * BigDecimal as DECIMAL; String as VARCHAR; Boolean as BOOLEAN; byte[] as BINARY); ROWID gives its
 * bytes as byte[]; SQL NULL gives nil. Any other JDBC type, or Java class of a STRUCT attribute or
 * REF value, is not supported (UnsupportedTypeError).
 *
 * <p>Conversion of a natural value to a target type ({@link #convert}):
 * <ul>
 * <li>a value that already belongs to the type is kept as it is (so anydata keeps the natural
 * value);</li>
 * <li>int, float and decimal convert among each other; to int a fraction is rounded half to even,
 * and a value outside the int range, NaN or an infinite float does not convert;</li>
 * <li>string only from a natural string (character data, or the text of a date/time value);</li>
 * <li>boolean only from BOOLEAN/BIT, byte[] only from binary data (or a list, as below), nil only
 * from SQL NULL;</li>
 * <li>a list converts to an array type element by element, into a new array of that type; it does
 * not convert when one of its elements does not;</li>
 * <li>a union: a member the value already belongs to wins (nil stays nil when the union allows it;
 * a list becomes an array of that member), otherwise the first member, in declaration order, it converts to;</li>
 * <li>a type reference or an intersection converts as its referred or effective type.</li>
 * </ul>
 * Anything else does not convert, and the caller reports a TypeMismatchError.
 */
public final class ValueConverter {

    /**
     * Returned by {@link #convert} when the value cannot be of the target type.
     */
    public static final Object NO_MATCH = new Object();

    private static final BString ERROR_CODE = StringUtils.fromString("errorCode");
    private static final BString SQL_STATE = StringUtils.fromString("sqlState");

    private ValueConverter() {
    }

    /**
     * The natural runtime value of a JDBC value of the given {@link java.sql.Types} code (see the class
     * comment). Reading a CLOB or BLOB may fail with an SQLException; an unsupported type throws an
     * UnsupportedTypeError.
     */
    public static Object naturalValue(Object value, int sqlType) throws SQLException {
        // SQL NULL gives nil whatever the JDBC type. The casts below, and the class name in the
        // default branch, never see null.
        if (value == null) {
            return null;
        }
        switch (sqlType) {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
                // Any Number the driver returns for these codes (Byte, Short, Integer or Long)
                // widens to long, the int value.
                return ((Number) value).longValue();
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
                return ((Number) value).doubleValue();
            case Types.DECIMAL:
            case Types.NUMERIC:
                // Drivers normally hand back a BigDecimal. Anything else is parsed from its text,
                // so "12.50" keeps its scale of 2.
                return new DecimalValue(value instanceof BigDecimal ? (BigDecimal) value
                        : new BigDecimal(value.toString()));
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
            case Types.LONGNVARCHAR:
                return StringUtils.fromString(value.toString());
            case Types.CLOB:
            case Types.NCLOB:
                Clob clob = (Clob) value;
                // JDBC positions start at 1, so getSubString(1, length) reads the whole content in
                // one piece.
                return StringUtils.fromString(clob.getSubString(1, (int) clob.length()));
            case Types.BOOLEAN:
            case Types.BIT:
                if (value instanceof Boolean) {
                    return value;
                }
                // Some drivers return a number for BIT. Any non-zero value is true (1 or 2 give
                // true, 0 gives false).
                return ((Number) value).intValue() != 0;
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return new ArrayValueImpl((byte[]) value);
            case Types.BLOB:
                Blob blob = (Blob) value;
                return new ArrayValueImpl(blob.getBytes(1, (int) blob.length()));
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIME_WITH_TIMEZONE:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                // The text is whatever the driver's date/time object prints, so its format follows
                // the driver's Java class.
                return StringUtils.fromString(value.toString());
            case Types.ARRAY:
                java.sql.Array array = (java.sql.Array) value;
                // The array's base type is passed so every element is taken by that JDBC type
                // rather than by its own Java class.
                return toList(array.getArray(), array.getBaseType());
            case Types.SQLXML:
                return new XmlValue(((SQLXML) value).getString());
            case Types.STRUCT:
                // Struct attributes carry no type code here, so null makes toList pick one from
                // each attribute's Java class.
                return toList(((Struct) value).getAttributes(), null);
            case Types.REF:
                Object referred = ((Ref) value).getObject();
                // A null referred value gives nil. A referred value of an unlisted class maps to
                // OTHER and ends in the default branch.
                return naturalValue(referred, sqlTypeOf(referred));
            case Types.ROWID:
                return new ArrayValueImpl(((RowId) value).getBytes());
            default:
                // This is thrown as an ErrorValue, so callers catch ErrorValue to return it as the
                // result.
                throw createError("UnsupportedTypeError", "Unsupported SQL type " + sqlType + " ("
                        + value.getClass().getName() + ")");
        }
    }

    /**
     * Converts a natural value to the given type by the rules of the class comment; {@link #NO_MATCH}
     * when it cannot be of that type.
     */
    public static Object convert(Object value, Type type) {
        Type target = resolve(type);
        if (target instanceof BUnionType) {
            for (Type member : ((BUnionType) target).getMemberTypes()) {
                // First pass: a member the value already belongs to wins before any conversion. So
                // nil stays nil in int?, and a decimal stays decimal in float|decimal. Recursing,
                // instead of returning the value, lets a list become a new array of that member
                // type.
                if (TypeChecker.checkIsType(value, member)) {
                    return convert(value, member);
                }
            }
            // Second pass, in declaration order: int 5 against float|decimal becomes float 5.0,
            // because float comes first.
            for (Type member : ((BUnionType) target).getMemberTypes()) {
                Object converted = convert(value, member);
                if (converted != NO_MATCH) {
                    return converted;
                }
            }
            return NO_MATCH;
        }
        // This is checked before the membership test, so a list is always rebuilt as a new array
        // of the target type. An empty list gives an empty array of that type.
        if (target instanceof BArrayType && value instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) value;
            ArrayValueImpl converted = new ArrayValueImpl((BArrayType) target);
            for (int i = 0; i < list.size(); i++) {
                Object element = convert(list.get(i), ((BArrayType) target).getElementType());
                // One element that does not convert fails the whole list; no partial array is
                // returned.
                if (element == NO_MATCH) {
                    return NO_MATCH;
                }
                converted.append(element);
            }
            return converted;
        }
        // This covers anydata targets, exact matches, and nil for any type that accepts nil.
        if (TypeChecker.checkIsType(value, target)) {
            return value;
        }
        if (target == PredefinedTypes.TYPE_INT) {
            if (value instanceof Double) {
                // Math.rint rounds half to even: 2.5 gives 2.0, 3.5 gives 4.0.
                double rounded = Math.rint((Double) value);
                // NaN and the infinities fail both comparisons
                if (rounded >= -0x1p63 && rounded < 0x1p63) {
                    return (long) rounded;
                }
            } else if (value instanceof DecimalValue) {
                // Half to even: 2.5 gives 2 and -1.5 gives -2.
                BigDecimal rounded = ((DecimalValue) value).value().setScale(0, RoundingMode.HALF_EVEN);
                // bitLength excludes the sign, so -2^63 (bitLength 63) passes and 2^63 (bitLength
                // 64) does not.
                if (rounded.toBigInteger().bitLength() < Long.SIZE) {
                    return rounded.longValue();
                }
            }
        } else if (target == PredefinedTypes.TYPE_FLOAT) {
            if (value instanceof Long) {
                // A long above 2^53 becomes the nearest double, e.g. 2^53+1 gives 2^53.
                return ((Long) value).doubleValue();
            } else if (value instanceof DecimalValue) {
                return ((DecimalValue) value).value().doubleValue();
            }
        } else if (target == PredefinedTypes.TYPE_DECIMAL) {
            if (value instanceof Long) {
                return new DecimalValue(BigDecimal.valueOf((Long) value));
            } else if (value instanceof Double && Double.isFinite((Double) value)) {
                return new DecimalValue(BigDecimal.valueOf((Double) value));
            }
        }
        return NO_MATCH;
    }

    /**
     * A list (anydata[]) of the natural values of a Java array's elements, each by the given JDBC type,
     * or by its Java class when that is null.
     */
    private static ArrayValueImpl toList(Object elements, Integer sqlType) throws SQLException {
        // The element type is anydata so that natural values of different kinds fit in one list.
        ArrayValueImpl list = new ArrayValueImpl(AnydataArrayType.type);
        // Reflection reads both Object[] and primitive arrays from getArray or getAttributes,
        // boxing primitive elements.
        for (int i = 0; i < java.lang.reflect.Array.getLength(elements); i++) {
            Object element = java.lang.reflect.Array.get(elements, i);
            list.append(naturalValue(element, sqlType != null ? sqlType : sqlTypeOf(element)));
        }
        return list;
    }

    /**
     * The JDBC type whose natural value a plain Java value of a STRUCT or REF takes; OTHER (not
     * supported) for a class outside the class comment's list.
     */
    private static int sqlTypeOf(Object value) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return Types.BIGINT;
        } else if (value instanceof Double || value instanceof Float) {
            return Types.DOUBLE;
        } else if (value instanceof BigDecimal) {
            return Types.DECIMAL;
        } else if (value instanceof String) {
            return Types.VARCHAR;
        } else if (value instanceof Boolean) {
            return Types.BOOLEAN;
        } else if (value instanceof byte[]) {
            return Types.BINARY;
        }
        // OTHER has no case in naturalValue, so such a value ends as an UnsupportedTypeError.
        return Types.OTHER;
    }

    /**
     * The type a reference or an intersection stands for; any other type is returned as it is.
     */
    public static Type resolve(Type type) {
        // This loops because a reference may point to an intersection or another reference. It
        // stops at the first type that is neither.
        while (true) {
            if (type instanceof BTypeReferenceType) {
                type = ((BTypeReferenceType) type).getReferredType();
            } else if (type instanceof BIntersectionType) {
                type = ((BIntersectionType) type).getEffectiveType();
            } else {
                return type;
            }
        }
    }

    /**
     * A new, empty record value of the given row type: the module's record value class for the open
     * row type {@code record {| anydata...; |}}, a plain MapValueImpl of the type otherwise.
     */
    public static MapValue createRecord(BRecordType type) {
        // This is an identity test against the module's own open row type, which gets the
        // generated record class rather than a plain map.
        if (type == $anonType$query$Client$_0.get()) {
            return records.createRecordValue("record {| anydata...; |}");
        }
        return new MapValueImpl<>(type);
    }

    /**
     * A DatabaseError whose detail carries the exception's error code and SQL state; the message is
     * the given text followed by the exception's message.
     */
    public static ErrorValue createDatabaseError(String message, SQLException e) {
        MapValue details = records.createRecordValue("DatabaseErrorDetail");
        // The int error code is widened to long, the int value of the detail field.
        details.put(ERROR_CODE, (long) e.getErrorCode());
        details.put(SQL_STATE, StringUtils.fromString(e.getSQLState()));
        // Error details are read-only, so the map is frozen before the error is built.
        details.freezeDirect();
        return (ErrorValue) errors.createErrorValue("DatabaseError",
                StringUtils.fromString(message + e.getMessage()), null, details);
    }

    /**
     * An error of one of the module's error types whose detail is a map of Cloneable (for example
     * TypeMismatchError, FieldMismatchError, UnsupportedTypeError), with an empty detail.
     */
    public static ErrorValue createError(String errorTypeName, String message) {
        // The empty detail map is frozen before use, as error details must be read-only.
        BMap details = new MapValueImpl<>(new BMapType(Cloneable.get(), false));
        details.freezeDirect();
        return (ErrorValue) errors.createErrorValue(errorTypeName, StringUtils.fromString(message), null,
                details);
    }
}
