package ballerina.sql.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Holds the identity of the lang.object module (ballerina/lang.object, major version 0), which owns
 * the RawTemplate type id the raw-template object types carry.
 */
public class LangObjectModule {
    /**
     * Arguments are the organization, the module name and the major version, in the order Module
     * takes them.
     */
    public static final Module module = new Module("ballerina", "lang.object", "0");

    private LangObjectModule() {
    }
}
