// Stand-in for the host runtime: a list type; the element type is set after construction.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType implements IntersectableReferenceType {

    private Type elementType;
    private final int size;
    private final boolean readonly;
    private final int typeFlags;

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super("", null);
        this.typeFlags = typeFlags;
        this.size = size;
        this.readonly = readonly;
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("", null);
        this.elementType = elementType;
        this.size = size;
        this.readonly = readonly;
        this.typeFlags = typeFlags;
    }

    /**
     * The dimensions and elementRO arguments are ignored here, unlike the runtime type, which also
     * records the dimension count.
     */
    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public String toString() {
        return elementType + "[]";
    }
}
