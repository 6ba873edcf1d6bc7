package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.RecordType5;
import ballerina.sql.values.RecordValue5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor bound to RecordType5; it creates RecordValue5 instances either as the zero value
 * or from initial entries.
 */
public class RecordTypedesc5 extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;

    public RecordTypedesc5(Type type) {
        super(type);
    }

    /**
     * The annotations field is set only here; the one-argument constructor leaves it null.
     */
    public RecordTypedesc5(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * Uses RecordType5.get() even when the descriptor was built with a different type.
     */
    public Object instantiate() {
        return ((BType) RecordType5.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        RecordValue5 values = new RecordValue5(this);
        // Every entry must be a BMapInitialValueEntry, or the cast throws ClassCastException.
        values.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return values;
    }

    /**
     * Shared instance, created when the class initialises, without annotations.
     */
    public static TypedescValue instance = new RecordTypedesc5(RecordType5.get());
}
