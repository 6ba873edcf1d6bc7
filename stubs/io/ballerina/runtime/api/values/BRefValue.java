// Stand-in for the host runtime: a value held by reference (map, list, object, error, stream, typedesc, handle).
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BRefValue {

    Type getType();

    boolean isFrozen();

    void freezeDirect();
}
