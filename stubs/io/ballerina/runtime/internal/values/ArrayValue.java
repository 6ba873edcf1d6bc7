// Stand-in for the host runtime: a list value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

public interface ArrayValue extends BRefValue {

    int size();

    Object get(long index);

    void add(long index, Object value);

    void append(Object value);

    Type getElementType();

    byte[] getBytes();
}
