// Stand-in for the host runtime: a function type (parameters, rest type, return type, flags).
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

/**
 * This stub stores parameters, rest and return types with no getters, unlike the runtime function
 * type.
 */
public class BFunctionType extends BType implements FunctionType {

    private final Parameter[] parameters;
    private final Type restType;
    private final Type retType;
    private final long flags;

    public BFunctionType(Module pkg, Parameter[] parameters, Type restType, Type retType, long flags, String name) {
        super(name, pkg);
        this.parameters = parameters;
        this.restType = restType;
        this.retType = retType;
        this.flags = flags;
    }

    public BFunctionType(Module pkg, Parameter[] parameters, Type retType, long flags, String name) {
        this(pkg, parameters, null, retType, flags, name);
    }
}
