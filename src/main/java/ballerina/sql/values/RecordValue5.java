package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The value class of the anonymous record type RecordType5, which has the shape of
 * BatchExecuteErrorDetail: it keeps that record's fields as $BatchExecuteErrorDetail does.
 */
public final class RecordValue5<K, V> extends $BatchExecuteErrorDetail<K, V> {

    public RecordValue5(TypedescValue type) {
        super(type);
    }

    public RecordValue5(Type mapType) {
        super(mapType);
    }
}
