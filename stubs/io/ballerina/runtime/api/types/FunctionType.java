// Stand-in for the host runtime: the type of a function value.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
}
