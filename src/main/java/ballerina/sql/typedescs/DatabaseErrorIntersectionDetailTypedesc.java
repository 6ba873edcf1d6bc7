/*
 * Gives the runtime a descriptor for DatabaseErrorIntersectionDetail that can build its values.
 * The no-argument instantiate yields the zero value of the type from get(), and instantiate with
 * entries passes this descriptor to a new $DatabaseErrorIntersectionDetail and fills it from the
 * entries. One shared descriptor is created in the static instance field when the class
 * initializes.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.DatabaseErrorIntersectionDetail;
import ballerina.sql.values.$DatabaseErrorIntersectionDetail;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Type descriptor bound to DatabaseErrorIntersectionDetail; it creates
 * $DatabaseErrorIntersectionDetail instances either as the zero value or from initial entries.
 */
public class DatabaseErrorIntersectionDetailTypedesc extends TypedescValueImpl implements TypedescValue {
    /**
     * Assigned only in the two-argument constructor, so it is null for instance and any other
     * descriptor built with the one-argument constructor.
     */
    MapValue annotations;

    public DatabaseErrorIntersectionDetailTypedesc(Type type) {
        super(type);
    }

    public DatabaseErrorIntersectionDetailTypedesc(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    /**
     * Uses DatabaseErrorIntersectionDetail.get() even when the descriptor was built with a different type.
     */
    public Object instantiate() {
        // Throws ClassCastException if get() returns a Type that is not a BType.
        return ((BType) DatabaseErrorIntersectionDetail.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        $DatabaseErrorIntersectionDetail values = new $DatabaseErrorIntersectionDetail(this);
        // The cast needs an array whose runtime class is BMapInitialValueEntry[] or a subtype; a
        // BInitialValueEntry[] throws ClassCastException whatever its elements.
        values.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return values;
    }

    public static TypedescValue instance = new DatabaseErrorIntersectionDetailTypedesc(DatabaseErrorIntersectionDetail.get());
}
