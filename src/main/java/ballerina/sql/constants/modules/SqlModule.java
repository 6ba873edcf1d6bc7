package ballerina.sql.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Holds the identity of this module, ballerina/sql with major version 1, as every type of the
 * module names it ("ballerina/sql:1:...").
 */
public class SqlModule {
    /**
     * The version is the major number alone, matching the ":1" in the module's type names.
     */
    public static final Module module = new Module("ballerina", "sql", "1");

    private SqlModule() {
    }
}
