package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.RecordType6;
import ballerina.sql.values.RecordValue6;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Descriptor for RecordType6 that builds its values: instantiate() returns the zero value of
 * RecordType6.get(), regardless of the constructor's type, and instantiate(entries) gives this
 * descriptor to a new RecordValue6 and populates it. The static instance field holds one
 * descriptor, created at class initialization.
 */
public class RecordTypedesc6 extends TypedescValueImpl implements TypedescValue {
    /**
     * Null for descriptors from the one-argument constructor, instance among them; the
     * two-argument constructor sets it.
     */
    MapValue annotations;

    public RecordTypedesc6(Type type) {
        super(type);
    }

    public RecordTypedesc6(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return ((BType) RecordType6.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        RecordValue6 values = new RecordValue6(this);
        // The cast requires a runtime array class of BMapInitialValueEntry[] or a subtype,
        // otherwise ClassCastException.
        values.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return values;
    }

    public static TypedescValue instance = new RecordTypedesc6(RecordType6.get());
}
