// Stand-in for the host runtime: the set of type ids (module, name, primary) that distinguishes object and error types.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BTypeIdSet {

    private final List<TypeId> ids = new ArrayList<>();

    public BTypeIdSet() {
    }

    public void add(Module pkg, String typeName, boolean isPrimary) {
        ids.add(new TypeId(pkg, typeName, isPrimary));
    }

    public List<TypeId> getIds() {
        return ids;
    }

    /** One type id; two ids are the same when module and name are. */
    public static final class TypeId {

        public final Module module;
        public final String name;
        public final boolean isPrimary;

        public TypeId(Module module, String name, boolean isPrimary) {
            this.module = module;
            this.name = name;
            this.isPrimary = isPrimary;
        }

        public boolean sameId(TypeId other) {
            return Objects.equals(module, other.module) && Objects.equals(name, other.name);
        }
    }
}
