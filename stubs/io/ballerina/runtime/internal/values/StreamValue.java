// Stand-in for the host runtime: a stream over an iterator object (next/close are the iterator's).
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.scheduling.Strand;

public class StreamValue implements BRefValue {

    private final Type type;
    private final BObject iteratorObj;

    public StreamValue(Type streamType, BObject iteratorObj) {
        this.type = streamType;
        this.iteratorObj = iteratorObj;
    }

    public Object next(Strand strand) {
        return iteratorObj.call(strand, "next");
    }

    public Object close(Strand strand) {
        return iteratorObj.call(strand, "close");
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public void freezeDirect() {
    }
}
