// Stand-in for the host runtime: a record type; fields, defaults and rest type are set after construction.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class BRecordType extends BType implements RecordType, IntersectableReferenceType {

    /** Type of the fields not declared; null means the record is closed. */
    public Type restFieldType;

    private final long flags;
    private final int typeFlags;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, Object> defaultValues = new LinkedHashMap<>();
    private BIntersectionType immutableType;

    /**
     * Sealed and originalName are ignored here; the Ballerina runtime keeps sealed to mark a
     * closed record.
     */
    public BRecordType(String typeName, String originalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.flags = flags;
        this.typeFlags = typeFlags;
    }

    public void setFields(Map fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    /** Field name to default-value function (an FPValue or a Function taking {strand}). */
    public void setDefaultValues(Map defaultValues) {
        this.defaultValues = defaultValues;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    /** A new empty record value of this type with every default value applied. */
    @Override
    public Object getZeroValue() {
        MapValueImpl<BString, Object> value = new MapValueImpl<>(this);
        applyDefaults(value);
        return value;
    }

    /** Puts the default of every defaulted field; a caller puts its own values after. */
    public void applyDefaults(MapValueImpl<BString, Object> value) {
        for (Map.Entry<String, Object> e : defaultValues.entrySet()) {
            value.put(StringUtils.fromString(e.getKey()), callDefault(e.getValue()));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object callDefault(Object function) {
        Object[] args = new Object[]{new Strand()};
        if (function instanceof FPValue) {
            return ((FPValue) function).function.apply(args);
        }
        if (function instanceof Function) {
            return ((Function<Object[], Object>) function).apply(args);
        }
        return function;
    }
}
