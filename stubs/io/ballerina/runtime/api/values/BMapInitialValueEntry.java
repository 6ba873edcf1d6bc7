// Stand-in for the host runtime: an initial entry of a mapping value.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
