package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.ConnectionPoolReadonly;
import ballerina.sql.values.ConnectionPoolReadonlyValue;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the ConnectionPoolReadonly record type; unlike its siblings it builds values of
 * ballerina.sql.values.ConnectionPoolReadonlyValue, and v is created once at class load.
 */
public class ConnectionPoolReadonlyTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new ConnectionPoolReadonlyTypedesc(ConnectionPoolReadonly.get());
     
    public ConnectionPoolReadonlyTypedesc(Type describingType) {
        super(describingType);
    }

    public ConnectionPoolReadonlyTypedesc(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    /**
     * Always gives the zero value of ConnectionPoolReadonly.get(), not of the describing type
     * handed to the constructor.
     */
    public Object  instantiate() {
        return ((BType)ConnectionPoolReadonly.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        // The local variable shares its class's name, so inside this method
        // ConnectionPoolReadonlyValue refers to the variable; it holds this typedesc and needs map
        // entries for the cast below.
        ConnectionPoolReadonlyValue ConnectionPoolReadonlyValue = new ConnectionPoolReadonlyValue(this);
        ConnectionPoolReadonlyValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ConnectionPoolReadonlyValue;
    }
}
