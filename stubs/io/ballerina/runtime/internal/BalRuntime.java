// Stand-in for the host runtime: the runtime handle passed through module configuration (opaque).
package io.ballerina.runtime.internal;

public class BalRuntime {

    public BalRuntime() {
    }
}
