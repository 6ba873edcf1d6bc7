/*
 * Defines the typedesc for the ReferentialConstraint record type and the two ways it makes values:
 * the zero value taken from the record type itself, or a value-class object bound to this
 * descriptor and populated from map entries. One shared instance is kept in v from class load on.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.ReferentialConstraint;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ReferentialConstraint extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new $ReferentialConstraint(ReferentialConstraint.get());
     
    public $ReferentialConstraint(Type describingType) {
        super(describingType);
    }

    public $ReferentialConstraint(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    public Object  instantiate() {
        return ((BType)ReferentialConstraint.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        ballerina.sql.values.$ReferentialConstraint ReferentialConstraintValue = new ballerina.sql.values.$ReferentialConstraint(this);
        // An array whose run-time type is not BMapInitialValueEntry[] fails here with
        // ClassCastException before any entry is applied.
        ReferentialConstraintValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ReferentialConstraintValue;
    }
}
