/*
 * Declares one private byte instance field for each named type definition of the sql module, from
 * ColumnConfig through ProcedureCallResult. The class has no methods and no explicit constructor,
 * so all it holds are these fields. Like every Java byte field, each one starts at zero when an
 * instance is created. None of the fields is static.
 */
package ballerina.sql._1;

/**
 * {@link $types} names the type definitions defined in the Ballerina module.
 *
 */
public class $types {
    /**
     * The list starts with the configuration, client, pool and isolation names, followed by the
     * result and error-detail records.
     */
    private byte ColumnConfig;
private byte Client;
private byte ConnectionPool;
private byte TransactionIsolation;
private byte BatchExecuteErrorDetail;
private byte ExecutionResult;
private byte DatabaseErrorDetail;
/**
 * Error is followed by the names that end in Error, from DatabaseError to UnsupportedTypeError,
 * declared next to each other.
 */
private byte Error;
private byte DatabaseError;
private byte BatchExecuteError;
private byte NoRowsError;
private byte ApplicationError;
private byte DataError;
private byte TypeMismatchError;
private byte ConversionError;
private byte FieldMismatchError;
private byte UnsupportedTypeError;
/**
 * From TableType to ColumnRetrievalOptions come the names for table, column, constraint, routine
 * and parameter definitions, with their options.
 */
private byte TableType;
private byte ReferentialRule;
private byte RoutineType;
private byte ParameterMode;
private byte TableDefinition;
private byte ColumnDefinition;
private byte ReferentialConstraint;
private byte CheckConstraint;
private byte RoutineDefinition;
private byte ParameterDefinition;
private byte SchemaClient;
private byte ColumnRetrievalOptions;
/**
 * From TypedValue to CustomResultIterator come the names for query values and parameters, declared
 * before the long run of value records.
 */
private byte TypedValue;
private byte DateTimeType;
private byte ArrayValueType;
private byte Value;
private byte ParameterizedQuery;
private byte OutParameter;
private byte Parameter;
private byte ParameterizedCallQuery;
private byte CustomResultIterator;
private byte _ballerina_0047sql_00581_0058ConnectionPool___readonly__2;
private byte GlobalConnectionPoolContainer;
/**
 * From VarcharValue to RowValue, the names mostly come in pairs: a single value followed by its
 * array form, such as SmallIntValue and SmallIntArrayValue. Some have no array partner, such as
 * NCharValue, TextValue and BlobValue.
 */
private byte VarcharValue;
private byte VarcharArrayValue;
private byte NVarcharValue;
private byte NVarcharArrayValue;
private byte CharValue;
private byte CharArrayValue;
private byte NCharValue;
private byte TextValue;
private byte ClobValue;
private byte NClobValue;
private byte SmallIntValue;
private byte SmallIntArrayValue;
private byte IntegerValue;
private byte IntegerArrayValue;
private byte BigIntValue;
private byte BigIntArrayValue;
private byte NumericValue;
private byte NumericArrayValue;
private byte DecimalValue;
private byte DecimalArrayValue;
private byte RealValue;
private byte RealArrayValue;
private byte FloatValue;
private byte FloatArrayValue;
private byte DoubleValue;
private byte DoubleArrayValue;
private byte BitValue;
private byte BitArrayValue;
private byte BooleanValue;
private byte BooleanArrayValue;
private byte BinaryValue;
private byte BinaryArrayValue;
private byte VarBinaryValue;
private byte VarBinaryArrayValue;
private byte BlobValue;
private byte DateValue;
private byte DateArrayValue;
private byte TimeValue;
private byte TimeArrayValue;
private byte DateTimeValue;
private byte DateTimeArrayValue;
private byte TimestampValue;
private byte TimestampArrayValue;
private byte ArrayValue;
private byte RefValue;
private byte StructValue;
private byte RowValue;
/**
 * From CharOutParameter to InOutParameter come the out-parameter names, mostly paired with their
 * array forms in the same way as the value names above.
 */
private byte CharOutParameter;
private byte CharArrayOutParameter;
private byte VarcharOutParameter;
private byte VarcharArrayOutParameter;
private byte NCharOutParameter;
private byte NVarcharOutParameter;
private byte NVarcharArrayOutParameter;
private byte BinaryOutParameter;
private byte BinaryArrayOutParameter;
private byte VarBinaryOutParameter;
private byte VarBinaryArrayOutParameter;
private byte TextOutParameter;
private byte BlobOutParameter;
private byte ClobOutParameter;
private byte NClobOutParameter;
private byte DateOutParameter;
private byte DateArrayOutParameter;
private byte TimeOutParameter;
private byte TimeArrayOutParameter;
private byte TimeWithTimezoneOutParameter;
private byte TimeWithTimezoneArrayOutParameter;
private byte DateTimeOutParameter;
private byte DateTimeArrayOutParameter;
private byte TimestampOutParameter;
private byte TimestampArrayOutParameter;
private byte TimestampWithTimezoneOutParameter;
private byte TimestampWithTimezoneArrayOutParameter;
private byte ArrayOutParameter;
private byte RowOutParameter;
private byte SmallIntOutParameter;
private byte SmallIntArrayOutParameter;
private byte IntegerOutParameter;
private byte BigIntOutParameter;
private byte IntegerArrayOutParameter;
private byte BigIntArrayOutParameter;
private byte RealOutParameter;
private byte RealArrayOutParameter;
private byte FloatOutParameter;
private byte FloatArrayOutParameter;
private byte DoubleOutParameter;
private byte DoubleArrayOutParameter;
private byte NumericOutParameter;
private byte NumericArrayOutParameter;
private byte DecimalOutParameter;
private byte DecimalArrayOutParameter;
private byte BitOutParameter;
private byte BitArrayOutParameter;
private byte BooleanOutParameter;
private byte BooleanArrayOutParameter;
private byte RefOutParameter;
private byte StructOutParameter;
private byte XMLOutParameter;
private byte CursorOutParameter;
private byte InOutParameter;
/**
 * The last two names are the result iterator and the procedure call result.
 */
private byte ResultIterator;
private byte ProcedureCallResult;
    
    
    
}
