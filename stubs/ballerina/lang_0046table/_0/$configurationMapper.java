// Stand-in for the host runtime: configuration entry point of the host module ballerina.lang_0046table._0 (it has no configurable variables).
package ballerina.lang_0046table._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public final class $configurationMapper {

    private $configurationMapper() {
    }

    /** Registers nothing: this module has no configurable variables. */
    public static void $configureInit(Map configKeys, String[] tomlContents, Path[] filePaths,
                                      String configLayerName, BalRuntime runtime) {
    }
}
