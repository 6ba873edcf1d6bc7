/*
 * Serves as the run-time type descriptor for the ConnectionPool record type and makes its values
 * in two ways: the zero value of the type, or a new value-class object tied to this descriptor and
 * filled from initial entries. A single shared instance lives in v.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.ConnectionPool;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ConnectionPool extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new $ConnectionPool(ConnectionPool.get());
     
    public $ConnectionPool(Type describingType) {
        super(describingType);
    }

    public $ConnectionPool(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        // Keeps its own reference to the map it also passes to the superclass; the one-argument
        // constructor leaves this field null.
        this.annotations = annotations;
    }

    public Object  instantiate() {
        return ((BType)ConnectionPool.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        ballerina.sql.values.$ConnectionPool ConnectionPoolValue = new ballerina.sql.values.$ConnectionPool(this);
        ConnectionPoolValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ConnectionPoolValue;
    }
}
