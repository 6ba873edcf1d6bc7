/*
 * Maps a record type's name to the shared RecordType for that record in this module. A public
 * method forwards to a private string switch, which calls the matching record class's get().
 * Matching uses String.equals, so it is exact and case-sensitive, and the read-only ConnectionPool
 * intersection is keyed by its full qualified spelling.
 */
package ballerina.sql._1.types;

import ballerina.sql._1.types.record_types.BatchExecuteErrorDetail;
import ballerina.sql._1.types.record_types.CheckConstraint;
import ballerina.sql._1.types.record_types.ColumnConfig;
import ballerina.sql._1.types.record_types.ColumnDefinition;
import ballerina.sql._1.types.record_types.ConnectionPool;
import ballerina.sql._1.types.record_types.DatabaseErrorDetail;
import ballerina.sql._1.types.record_types.ExecutionResult;
import ballerina.sql._1.types.record_types.ParameterDefinition;
import ballerina.sql._1.types.record_types.ReferentialConstraint;
import ballerina.sql._1.types.record_types.RoutineDefinition;
import ballerina.sql._1.types.record_types.TableDefinition;
import ballerina.sql._1.types.record_types._ballerina_0047sql_00581_0058ConnectionPool___readonly_;

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {

    /**
     * Adds nothing beyond getRecordType0. An unknown name yields null, so callers must check for
     * it, and a null name throws NullPointerException from the string switch.
     */
    public static RecordType getRecordType(String typeName) {
		return getRecordType0(typeName);
	}


    private static RecordType getRecordType0(String typeName) {
        switch (typeName) {
            case "ColumnDefinition" :
                return ColumnDefinition.get();
            case "TableDefinition" :
                return TableDefinition.get();
            case "ExecutionResult" :
                return ExecutionResult.get();
            case "ConnectionPool" :
                return ConnectionPool.get();
            case "CheckConstraint" :
                return CheckConstraint.get();
            case "BatchExecuteErrorDetail" :
                return BatchExecuteErrorDetail.get();
            case "ColumnConfig" :
                return ColumnConfig.get();
            case "ReferentialConstraint" :
                return ReferentialConstraint.get();
            // The key must match character for character, spaces and parentheses included; asking
            // for plain ConnectionPool returns the separate ConnectionPool record type instead.
            case "(ballerina/sql:1:ConnectionPool & readonly)" :
                return _ballerina_0047sql_00581_0058ConnectionPool___readonly_.get();
            case "RoutineDefinition" :
                return RoutineDefinition.get();
            case "DatabaseErrorDetail" :
                return DatabaseErrorDetail.get();
            case "ParameterDefinition" :
                return ParameterDefinition.get();
            default :
                // Returns null where the anonymous-type lookup throws for an unknown key, so a
                // missing record name is reported only through this null.
                return null;
        }
    }
}
