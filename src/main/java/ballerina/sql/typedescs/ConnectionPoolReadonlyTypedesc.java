package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types._ballerina_0047sql_00581_0058ConnectionPool___readonly_;
import ballerina.sql.values.$_ballerina_0047sql_00581_0058ConnectionPool___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the readonly ConnectionPool record type; it builds values of the readonly
 * ConnectionPool value class, and v is created once at class load.
 */
public class ConnectionPoolReadonlyTypedesc extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new ConnectionPoolReadonlyTypedesc(_ballerina_0047sql_00581_0058ConnectionPool___readonly_.get());
     
    public ConnectionPoolReadonlyTypedesc(Type describingType) {
        super(describingType);
    }

    public ConnectionPoolReadonlyTypedesc(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    /**
     * Always gives the zero value of the readonly ConnectionPool record type, not of the
     * describing type handed to the constructor.
     */
    public Object  instantiate() {
        return ((BType)_ballerina_0047sql_00581_0058ConnectionPool___readonly_.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        // The value holds this typedesc and needs map entries for the cast below.
        $_ballerina_0047sql_00581_0058ConnectionPool___readonly_ ConnectionPoolReadonlyValue = new $_ballerina_0047sql_00581_0058ConnectionPool___readonly_(this);
        ConnectionPoolReadonlyValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ConnectionPoolReadonlyValue;
    }
}
