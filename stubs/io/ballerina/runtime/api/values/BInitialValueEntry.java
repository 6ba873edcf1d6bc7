// Stand-in for the host runtime: an initial entry of a constructed value.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
