package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The value class of the anonymous record type RecordType4, which has the shape of DatabaseErrorDetail: it keeps
 * that record's fields as $DatabaseErrorDetail does.
 */
public final class RecordValue4<K, V> extends $DatabaseErrorDetail<K, V> {

    public RecordValue4(TypedescValue type) {
        super(type);
    }

    public RecordValue4(Type mapType) {
        super(mapType);
    }
}
