package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The value class of the anonymous record type BatchExecuteErrorIntersectionDetail, which has the shape of
 * BatchExecuteErrorDetail: it keeps that record's fields as $BatchExecuteErrorDetail does.
 */
public final class $BatchExecuteErrorIntersectionDetail<K, V> extends $BatchExecuteErrorDetail<K, V> {

    /**
     * Both constructors only forward to the parent, so field storage and lookup behave as in
     * $BatchExecuteErrorDetail.
     */
    public $BatchExecuteErrorIntersectionDetail(TypedescValue type) {
        super(type);
    }

    public $BatchExecuteErrorIntersectionDetail(Type mapType) {
        super(mapType);
    }
}
