// Stand-in for the host runtime: the type of typedesc values, constrained by the type they describe.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTypedescType extends BType {

    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("", null);
        this.constraint = constraint;
    }

    public Type getConstraint() {
        return constraint;
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public String toString() {
        return "typedesc<" + constraint + ">";
    }
}
