// Stand-in for the host runtime: a union type; member types are set after construction.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class BUnionType extends BType implements IntersectableReferenceType {

    private static final ThreadLocal<Set<BUnionType>> PRINTING =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    private List<Type> memberTypes = new ArrayList<>();
    private List<Type> originalMemberTypes = new ArrayList<>();
    private BIntersectionType immutableType;
    private final int typeFlags;
    private final boolean readonly;
    private final long flags;

    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(typeName, pkg);
        this.typeFlags = typeFlags;
        this.readonly = readonly;
        this.flags = flags;
    }

    public void setMemberTypes(Type[] members) {
        this.memberTypes = Arrays.asList(members);
    }

    public void setOriginalMemberTypes(Type[] members) {
        this.originalMemberTypes = Arrays.asList(members);
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public String toString() {
        if (typeName != null && !typeName.isEmpty()) {
            return typeName;
        }
        // an anonymous union may contain itself (through a list or map member): print that inner use as "..."
        if (!PRINTING.get().add(this)) {
            return "...";
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (Type t : memberTypes) {
                sb.append(sb.length() == 0 ? "" : "|").append(t);
            }
            return sb.toString();
        } finally {
            PRINTING.get().remove(this);
        }
    }
}
