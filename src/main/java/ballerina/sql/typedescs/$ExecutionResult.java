/*
 * Provides the typedesc for the ExecutionResult record type, through which the runtime makes zero
 * values or populated record values of it. The public static v is built at class load from
 * ExecutionResult.get() and is the instance other code can share.
 */
package ballerina.sql.typedescs;

import ballerina.sql._1.types.record_types.ExecutionResult;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $ExecutionResult extends TypedescValueImpl implements TypedescValue {
    MapValue annotations;
    public static TypedescValue v = new $ExecutionResult(ExecutionResult.get());

    public $ExecutionResult(Type describingType) {
        super(describingType);
    }

    public $ExecutionResult(Type describingType, MapValue annotations) {
        super(describingType, annotations);
        this.annotations = annotations;
    }

    public Object instantiate() {
        return ((BType) ExecutionResult.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValueEntries) {
        // The value is created empty and only then populated, so its constructor receives this
        // descriptor before any entry is added.
        ballerina.sql.values.$ExecutionResult ExecutionResultValue = new ballerina.sql.values.$ExecutionResult(this);
        ExecutionResultValue.populateInitialValues((BMapInitialValueEntry[]) initialValueEntries);
        return ExecutionResultValue;
    }
}
