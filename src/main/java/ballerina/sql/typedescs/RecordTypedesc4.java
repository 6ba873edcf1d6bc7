package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.RecordType4;
import ballerina.sql.values.RecordValue4;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor bound to RecordType4; it creates RecordValue4 instances either as the zero value
 * or from initial entries.
 */
public class RecordTypedesc4 extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;

    public RecordTypedesc4(Type type) {
        super(type);
    }

    /**
     * The annotations field is set only here; the one-argument constructor leaves it null.
     */
    public RecordTypedesc4(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * Uses RecordType4.get() even when the descriptor was built with a different type.
     */
    public Object instantiate() {
        return ((BType) RecordType4.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        RecordValue4 values = new RecordValue4(this);
        // Every entry must be a BMapInitialValueEntry, or the cast throws ClassCastException.
        values.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return values;
    }

    /**
     * Shared instance, created when the class initialises, without annotations.
     */
    public static TypedescValue instance = new RecordTypedesc4(RecordType4.get());
}
