/*
 * Acts as the type descriptor for the DatabaseErrorDetail record type and creates its values.
 * instantiate with no arguments asks the record type for its zero value, while the entry-taking
 * form builds a value object that holds this descriptor and then populates it from the entries.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.DatabaseErrorDetail;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $DatabaseErrorDetail extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new $DatabaseErrorDetail(DatabaseErrorDetail.get());

    public $DatabaseErrorDetail(Type describingType) {
        super(describingType);
    }

    public $DatabaseErrorDetail(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    /**
     * Reads the type from DatabaseErrorDetail.get() on each call, so a descriptor built with
     * another describing type still returns this record's zero value.
     */
    public Object instantiate() {
        return ((BType) DatabaseErrorDetail.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        ballerina.sql.values.$DatabaseErrorDetail DatabaseErrorDetailValue = new ballerina.sql.values.$DatabaseErrorDetail(this);
        DatabaseErrorDetailValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return DatabaseErrorDetailValue;
    }
}
