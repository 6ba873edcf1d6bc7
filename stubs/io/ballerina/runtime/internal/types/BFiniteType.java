// Stand-in for the host runtime: a finite type, i.e. a set of values.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {

    public final Set<Object> valueSpace;
    private final int typeFlags;

    public BFiniteType(String typeName, String originalName, Set<Object> values, int typeFlags) {
        super(typeName, null);
        this.valueSpace = values;
        this.typeFlags = typeFlags;
    }

    @Override
    public String toString() {
        return typeName == null || typeName.isEmpty() ? String.valueOf(valueSpace) : typeName;
    }
}
