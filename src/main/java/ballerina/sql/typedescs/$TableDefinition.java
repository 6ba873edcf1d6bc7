/*
 * Gives the TableDefinition record type its run-time type descriptor, which produces either the
 * record's zero value or a populated value-class object tied to this descriptor. v is the shared
 * instance, made at class load with the one-argument constructor, so its annotations stay null.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.TableDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $TableDefinition extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new $TableDefinition(TableDefinition.get());
     
    public $TableDefinition(Type describingType) {
        super(describingType);
    }

    public $TableDefinition(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    public Object  instantiate() {
        // The zero value comes from TableDefinition.get(), whatever describing type this instance
        // was constructed with.
        return ((BType)TableDefinition.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        // Each call creates a new value object, so repeated calls with the same entries give
        // distinct values.
        ballerina.sql.values.$TableDefinition TableDefinitionValue = new ballerina.sql.values.$TableDefinition(this);
        TableDefinitionValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return TableDefinitionValue;
    }
}
