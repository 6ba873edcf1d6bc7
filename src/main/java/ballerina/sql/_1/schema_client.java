package ballerina.sql._1;

import ballerina.sql._1.identifiers.constants.COLUMNS_ONLY;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Parameter defaults of the SchemaClient methods.
 */
public class schema_client {
    private schema_client() {
    }

    /**
     * Default of getTableInfo's include, whatever the table name. The code states none; of the
     * three ColumnRetrievalOptions, COLUMNS_ONLY is the one its name makes plainest: the table's
     * information with its columns, without the cost of reading every constraint (NO_COLUMNS would
     * leave out what a table info is mostly asked for).
     */
    public static BString $SchemaClient_SchemaClient_getTableInfo_include(Strand $strand, BString tableName) {
        // tableName is never read: every table gets the same default, and a caller that passes
        // include explicitly does not reach this method.
        return COLUMNS_ONLY.value;
    }
}
