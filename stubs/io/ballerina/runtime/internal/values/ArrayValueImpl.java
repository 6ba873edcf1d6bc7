// Stand-in for the host runtime: a list value on an ArrayList; frozen when built with a read-only intersection type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.ArrayList;
import java.util.List;

public class ArrayValueImpl implements ArrayValue {

    private final List<Object> values = new ArrayList<>();
    private final Type type;
    private volatile boolean frozen;

    public ArrayValueImpl(Type type, BListInitialValueEntry[] initialValues) {
        this.type = type;
        // Each entry is cast to ExpressionEntry, so a spread entry, which the runtime would
        // expand, fails here with ClassCastException.
        for (BListInitialValueEntry entry : initialValues) {
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
        if (type instanceof BIntersectionType && ((BIntersectionType) type).isReadOnly()) {
            freezeDirect();
        }
    }

    public ArrayValueImpl(BArrayType type) {
        this.type = type;
    }

    /** A byte[] value. */
    public ArrayValueImpl(byte[] bytes) {
        this.type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6);
        for (byte b : bytes) {
            values.add(b & 0xFF);
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        // An index out of range gives Java's IndexOutOfBoundsException here, where the runtime
        // throws an index-out-of-range error value.
        return values.get((int) index);
    }

    @Override
    public void add(long index, Object value) {
        checkWrite();
        // The gap is padded with null, e.g. add(3, x) on an empty list stores null, null, null, x;
        // the runtime fills such a gap with the element type's filler value.
        while (values.size() <= index) {
            values.add(null);
        }
        values.set((int) index, value);
    }

    @Override
    public void append(Object value) {
        checkWrite();
        values.add(value);
    }

    @Override
    public Type getElementType() {
        Type t = type;
        while (true) {
            if (t instanceof BTypeReferenceType) {
                t = ((BTypeReferenceType) t).getReferredType();
            } else if (t instanceof BIntersectionType) {
                t = ((BIntersectionType) t).getEffectiveType();
            } else {
                break;
            }
        }
        return t instanceof BArrayType ? ((BArrayType) t).getElementType() : null;
    }

    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) values.get(i)).byteValue();
        }
        return bytes;
    }

    private void checkWrite() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString(
                    "{ballerina/lang.array}InherentTypeViolation: modification not allowed on readonly value"));
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        if (frozen) {
            return;
        }
        // Only the flag is set; the runtime's freeze also moves the value to the read-only form of
        // its type, so getType here keeps reporting the type given at construction.
        frozen = true;
        for (Object v : values) {
            if (v instanceof BRefValue) {
                ((BRefValue) v).freezeDirect();
            }
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
