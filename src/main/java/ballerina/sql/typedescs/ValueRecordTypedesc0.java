package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql.values.$$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor bound to the open record type; it creates its record values either as the
 * zero value or from initial entries.
 */
public class ValueRecordTypedesc0 extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;

    public ValueRecordTypedesc0(Type type) {
        super(type);
    }

    /**
     * Keeps its own reference to the annotations alongside the one passed to the superclass; the
     * one-argument constructor leaves this field null.
     */
    public ValueRecordTypedesc0(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * Reads the type from $anonType$query$Client$_0.get(), not from the type given to the constructor.
     */
    public Object instantiate() {
        return ((BType) $anonType$query$Client$_0.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        // The new value takes this descriptor, so it inherits this descriptor's type and
        // annotations.
        $$anonType$query$Client$_0 values = new $$anonType$query$Client$_0(this);
        // The cast needs every entry to be a BMapInitialValueEntry, otherwise ClassCastException.
        values.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return values;
    }

    /**
     * Shared instance, created when the class initialises, without annotations.
     */
    public static TypedescValue instance = new ValueRecordTypedesc0($anonType$query$Client$_0.get());
}
