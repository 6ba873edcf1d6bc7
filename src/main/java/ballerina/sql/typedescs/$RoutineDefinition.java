/*
 * Represents the RoutineDefinition record type as a run-time type descriptor that can create its
 * values, either the type's zero value or a value object built around this descriptor and filled
 * from initial entries. The static field v holds the instance created when the class loads.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.RoutineDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $RoutineDefinition extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new $RoutineDefinition(RoutineDefinition.get());
     
    public $RoutineDefinition(Type describingType) {
        super(describingType);
    }

    public $RoutineDefinition(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    /**
     * Ignores the describing type given to the constructor and always asks RoutineDefinition.get()
     * for the zero value.
     */
    public Object  instantiate() {
        return ((BType)RoutineDefinition.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        ballerina.sql.values.$RoutineDefinition RoutineDefinitionValue = new ballerina.sql.values.$RoutineDefinition(this);
        RoutineDefinitionValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return RoutineDefinitionValue;
    }
}
