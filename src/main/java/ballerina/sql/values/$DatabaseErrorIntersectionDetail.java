package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The value class of the anonymous record type DatabaseErrorIntersectionDetail, which has the shape of
 * DatabaseErrorDetail: it keeps that record's fields as $DatabaseErrorDetail does.
 */
public final class $DatabaseErrorIntersectionDetail<K, V> extends $DatabaseErrorDetail<K, V> {

    /**
     * Both constructors only forward to the parent, so fields and lookups behave as in
     * $DatabaseErrorDetail.
     */
    public $DatabaseErrorIntersectionDetail(TypedescValue type) {
        super(type);
    }

    public $DatabaseErrorIntersectionDetail(Type mapType) {
        super(mapType);
    }
}
