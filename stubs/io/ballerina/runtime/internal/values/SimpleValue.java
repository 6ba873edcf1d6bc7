// Stand-in for the host runtime: marker of simple (immutable, by-value) runtime values such as strings and decimals.
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
