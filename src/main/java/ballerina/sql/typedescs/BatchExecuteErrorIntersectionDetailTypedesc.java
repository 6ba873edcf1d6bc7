/*
 * Gives the runtime a descriptor for BatchExecuteErrorIntersectionDetail that can build its
 * values. The no-argument instantiate returns the zero value of the type from get(), while
 * instantiate with entries hands this descriptor to a new $BatchExecuteErrorIntersectionDetail and
 * fills it. The static instance field holds one descriptor, created when the class initializes.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.BatchExecuteErrorIntersectionDetail;
import ballerina.sql.values.$BatchExecuteErrorIntersectionDetail;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor bound to BatchExecuteErrorIntersectionDetail; it creates
 * $BatchExecuteErrorIntersectionDetail instances either as the zero value or from initial entries.
 */
public class BatchExecuteErrorIntersectionDetailTypedesc extends TypedescValueImpl implements TypedescValue {
    /**
     * Set only by the two-argument constructor; it stays null for descriptors made with the
     * one-argument constructor, instance included.
     */
    MapValue annotations;

    public BatchExecuteErrorIntersectionDetailTypedesc(Type type) {
        super(type);
    }

    public BatchExecuteErrorIntersectionDetailTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * Uses BatchExecuteErrorIntersectionDetail.get() even when the descriptor was built with a different type.
     */
    public Object instantiate() {
        // The cast throws ClassCastException if get() returns a Type that is not a BType.
        return ((BType) BatchExecuteErrorIntersectionDetail.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        $BatchExecuteErrorIntersectionDetail values = new $BatchExecuteErrorIntersectionDetail(this);
        // The array cast checks the array's runtime class, so a plain BInitialValueEntry[] throws
        // ClassCastException even if every element is a map entry.
        values.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return values;
    }

    public static TypedescValue instance = new BatchExecuteErrorIntersectionDetailTypedesc(BatchExecuteErrorIntersectionDetail.get());
}
