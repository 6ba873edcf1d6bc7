// Stand-in for the host runtime: the strand a call runs on (opaque; null is accepted everywhere).
package io.ballerina.runtime.internal.scheduling;

public class Strand {

    public Strand() {
    }
}
