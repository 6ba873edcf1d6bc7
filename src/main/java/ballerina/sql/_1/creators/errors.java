/*
 * Turns an error type name into a Ballerina error value: createErrorValue passes its arguments
 * unchanged to createErrorValue0, which matches the name exactly against a fixed set of strings,
 * fetches the matching error type through its get() accessor and wraps message, cause and details
 * in a new ErrorValue. Names outside that set end in a thrown ErrorValue instead of a return.
 */
package ballerina.sql._1.creators;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {
    /**
     * Public entry point that adds nothing to createErrorValue0, so both accept the same names and
     * behave the same on unknown ones.
     */
    public static io.ballerina.runtime.api.values.BError createErrorValue(java.lang.String errorTypeName, io.ballerina.runtime.api.values.BString message, io.ballerina.runtime.api.values.BError cause, java.lang.Object details) {
        return createErrorValue0(errorTypeName, message, cause, details);
    }

    // Builds an error value of the type named by errorTypeName; unknown names raise an error.
    public static io.ballerina.runtime.api.values.BError createErrorValue0(java.lang.String errorTypeName, io.ballerina.runtime.api.values.BString message, io.ballerina.runtime.api.values.BError cause, java.lang.Object details) {
        // Java's string switch compares with equals, so the name must match case and punctuation
        // exactly, and a null errorTypeName throws NullPointerException before any case is tried.
        switch (errorTypeName) {
            // The two anonymous intersection names get their own error types, the readonly
            // DatabaseError and BatchExecuteError forms.
            case "$anonIntersectionErrorType$_0":
                // The unchecked (BMap) cast means details must be a map value or null; any other
                // object fails here with ClassCastException.
                return new ErrorValue(ballerina.sql.constants.error_types.DatabaseErrorIntersectionType.get(), message, cause, (BMap)details);
            case "$anonIntersectionErrorType$_1":
                return new ErrorValue(ballerina.sql.constants.error_types.BatchExecuteErrorIntersectionType.get(), message, cause, (BMap)details);
            // Names starting with $anonType$ take their type from the types.error_types holders,
            // while the plain names below take theirs from constants.type_ref_types.
            case "$anonType$DatabaseError$_0":
                return new ErrorValue(ballerina.sql._1.types.error_types.$anonType$DatabaseError$_0.get(), message, cause, (BMap)details);
            case "TypeMismatchError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.TypeMismatchError.get(), message, cause, (BMap)details);
            case "ApplicationError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.ApplicationError.get(), message, cause, (BMap)details);
            case "UnsupportedTypeError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.UnsupportedTypeError.get(), message, cause, (BMap)details);
            case "DatabaseError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.DatabaseError.get(), message, cause, (BMap)details);
            case "ConversionError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.ConversionError.get(), message, cause, (BMap)details);
            case "BatchExecuteError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.BatchExecuteError.get(), message, cause, (BMap)details);
            case "$anonType$BatchExecuteError$_0":
                return new ErrorValue(ballerina.sql._1.types.error_types.$anonType$BatchExecuteError$_0.get(), message, cause, (BMap)details);
            case "Error":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.Error.get(), message, cause, (BMap)details);
            case "FieldMismatchError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.FieldMismatchError.get(), message, cause, (BMap)details);
            case "NoRowsError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.NoRowsError.get(), message, cause, (BMap)details);
            case "DataError":
                return new ErrorValue(ballerina.sql._1.constants.type_ref_types.DataError.get(), message, cause, (BMap)details);
        }
        // Reached only when no case returned; for example the name "SqlError" produces an error
        // whose message is "No such error: SqlError".
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorTypeName));
    }

}
