/*
 * Creates a new record value for a record type given by name. createRecordValue hands the name to
 * the private createRecordValue0, whose switch pairs each accepted name with a value class from
 * ballerina.sql.values and the record type fetched from types.record_types through get(). The
 * accepted names include plain record names, anonymous record shapes spelled out in full and a
 * readonly intersection name, so a caller must pass the exact type string, spaces and punctuation
 * included. Any other name ends in a thrown ErrorValue rather than a return.
 */
package ballerina.sql._1.creators;

import ballerina.sql.values.$BatchExecuteErrorIntersectionDetail;
import ballerina.sql.values.$DatabaseErrorIntersectionDetail;
import ballerina.sql.values.$$anonType$query$Client$_0;
import ballerina.sql.values.$$anonType$return$next$_0;
import ballerina.sql.values.$BatchExecuteErrorDetail;
import ballerina.sql.values.$CheckConstraint;
import ballerina.sql.values.$ColumnConfig;
import ballerina.sql.values.$ColumnDefinition;
import ballerina.sql.values.$ConnectionPool;
import ballerina.sql.values.$DatabaseErrorDetail;
import ballerina.sql.values.$ExecutionResult;
import ballerina.sql.values.$ParameterDefinition;
import ballerina.sql.values.$ReferentialConstraint;
import ballerina.sql.values.$RoutineDefinition;
import ballerina.sql.values.$TableDefinition;
import ballerina.sql.values.$_ballerina_0047sql_00581_0058ConnectionPool___readonly_;

public class records {
    /**
     * The only public way into the switch; the result is typed as a MapValue keyed by field name,
     * whatever concrete value class the matching case builds.
     */
    public static io.ballerina.runtime.internal.values.MapValue<java.lang.String, java.lang.Object> createRecordValue(java.lang.String recordTypeName) {
        return createRecordValue0(recordTypeName);
    }

    // Creates an empty record value for the given record type name; unknown names raise an error.
    private static io.ballerina.runtime.internal.values.MapValue<java.lang.String, java.lang.Object> createRecordValue0(java.lang.String recordTypeName) {
        // Matching uses String.equals, so "record {|anydata...;|}" without its spaces would not
        // reach the case written with spaces, and a null name throws NullPointerException.
        switch (recordTypeName) {
            case "TableDefinition":
                return new $TableDefinition<>(ballerina.sql._1.types.record_types.TableDefinition.get());
            // The anonymous shape with errorCode and sqlState matches the database error detail
            // fields and uses its own $DatabaseErrorIntersectionDetail class, separate from
            // DatabaseErrorDetail below.
            case "record {| int errorCode; string? sqlState; anydata...; |}":
                return new $DatabaseErrorIntersectionDetail<>(ballerina.sql._1.types.record_types.DatabaseErrorIntersectionDetail.get());
            case "ReferentialConstraint":
                return new $ReferentialConstraint<>(ballerina.sql._1.types.record_types.ReferentialConstraint.get());
            case "ColumnDefinition":
                return new $ColumnDefinition<>(ballerina.sql._1.types.record_types.ColumnDefinition.get());
            case "ColumnConfig":
                return new $ColumnConfig<>(ballerina.sql._1.types.record_types.ColumnConfig.get());
            case "BatchExecuteErrorDetail":
                return new $BatchExecuteErrorDetail<>(ballerina.sql._1.types.record_types.BatchExecuteErrorDetail.get());
            case "CheckConstraint":
                return new $CheckConstraint<>(ballerina.sql._1.types.record_types.CheckConstraint.get());
            case "ConnectionPool":
                return new $ConnectionPool<>(ballerina.sql._1.types.record_types.ConnectionPool.get());
            case "ExecutionResult":
                return new $ExecutionResult<>(ballerina.sql._1.types.record_types.ExecutionResult.get());
            // An open record with only an anydata rest field maps to the $anonType$query$Client$_0
            // value class and type.
            case "record {| anydata...; |}":
                return new $$anonType$query$Client$_0<>(ballerina.sql._1.types.record_types.$anonType$query$Client$_0.get());
            case "ParameterDefinition":
                return new $ParameterDefinition<>(ballerina.sql._1.types.record_types.ParameterDefinition.get());
            case "RoutineDefinition":
                return new $RoutineDefinition<>(ballerina.sql._1.types.record_types.RoutineDefinition.get());
            case "DatabaseErrorDetail":
                return new $DatabaseErrorDetail<>(ballerina.sql._1.types.record_types.DatabaseErrorDetail.get());
            // The readonly ConnectionPool intersection is keyed by its full module-qualified name
            // and has its own value class and type, distinct from the plain ConnectionPool case
            // above.
            case "(ballerina/sql:1:ConnectionPool & readonly)":
                return new $_ballerina_0047sql_00581_0058ConnectionPool___readonly_<>(ballerina.sql._1.types.record_types._ballerina_0047sql_00581_0058ConnectionPool___readonly_.get());
            // A closed record whose single field, value, holds an open anydata record; it maps to
            // the $anonType$return$next$_0 class and type.
            case "record {| record {| anydata...; |} value; |}":
                return new $$anonType$return$next$_0<>(ballerina.sql._1.types.record_types.$anonType$return$next$_0.get());
            // This key embeds a version-qualified ExecutionResult name, so it matches only a
            // string carrying that exact qualifier.
            case "record {| int errorCode; string? sqlState; ballerina/sql:1.19.0:ExecutionResult[] executionResults; anydata...; |}":
                return new $BatchExecuteErrorIntersectionDetail<>(ballerina.sql._1.types.record_types.BatchExecuteErrorIntersectionDetail.get());
        }
        // For example "Table" instead of "TableDefinition" reaches here and raises "No such
        // record: Table".
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such record: " + recordTypeName));
    }

}
