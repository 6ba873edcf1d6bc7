// Stand-in for the host runtime: an initial entry of a list value.
package io.ballerina.runtime.api.values;

public interface BListInitialValueEntry extends BInitialValueEntry {
}
