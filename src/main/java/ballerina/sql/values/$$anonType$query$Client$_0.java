package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The value class of the open row record `record {| anydata...; |}`. It declares no fields, so
 * every key, whatever its name, is kept in the inherited map storage.
 */
public final class $$anonType$query$Client$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $$anonType$query$Client$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$query$Client$_0(Type type) {
        super(type);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // This adds nothing to the superclass behaviour. Every initial entry lands in the
        // inherited map storage, because no field is declared.
        super.populateInitialValues(initialValues);
    }

}
