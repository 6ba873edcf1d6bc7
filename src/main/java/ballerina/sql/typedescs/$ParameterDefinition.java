/*
 * Supplies the ParameterDefinition record type with a run-time type descriptor and a way to
 * instantiate it. Callers either get the zero value of the record type or pass initial entries,
 * which go into a fresh value object from the values package that is linked to this descriptor.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.ParameterDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ParameterDefinition extends TypedescValueImpl implements TypedescValue {
    /**
     * Set only by the two-argument constructor; null for v and for any other instance built from a
     * type alone.
     */
    MapValue annotations;
    public static TypedescValue v = new $ParameterDefinition(ParameterDefinition.get());
     
    public $ParameterDefinition(Type describingType) {
        super(describingType);
    }

    public $ParameterDefinition(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    public Object  instantiate() {
        return ((BType)ParameterDefinition.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        ballerina.sql.values.$ParameterDefinition ParameterDefinitionValue = new ballerina.sql.values.$ParameterDefinition(this);
        ParameterDefinitionValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ParameterDefinitionValue;
    }
}
