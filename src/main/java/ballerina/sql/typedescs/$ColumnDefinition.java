/*
 * Gives the ColumnDefinition record type a run-time type descriptor that can produce either the
 * type's zero value or a populated record value from the values package. The static v is the
 * shared descriptor, created once at class load.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.ColumnDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ColumnDefinition extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    /**
     * Made through the one-argument constructor, so its annotations field is left null.
     */
    public static TypedescValue v = new $ColumnDefinition(ColumnDefinition.get());
     
    public $ColumnDefinition(Type describingType) {
        super(describingType);
    }

    public $ColumnDefinition(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    public Object  instantiate() {
        return ((BType)ColumnDefinition.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        ballerina.sql.values.$ColumnDefinition ColumnDefinitionValue = new ballerina.sql.values.$ColumnDefinition(this);
        // The array cast throws ClassCastException unless the caller built a
        // BMapInitialValueEntry[] array.
        ColumnDefinitionValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ColumnDefinitionValue;
    }
}
