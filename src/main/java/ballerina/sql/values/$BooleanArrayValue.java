/*
 * Holds one ArrayValue field for a Ballerina object and exposes it through name-based get, set and
 * call. Construction goes $init$ → call → init, and init stores the array through
 * setOnInitialization, which writes directly without the checkFieldUpdate step that the public set
 * applies. Both write paths reach the protected set, which casts to ArrayValue. As a result, value
 * is the only accepted name, and it can only hold an array or null.
 */
package ballerina.sql.values;

import ballerina.sql.constants.strings.ValueString;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object value for the Ballerina {@code BooleanArrayValue} type, holding a single {@code value} field.
 */
public class $BooleanArrayValue extends AbstractObjectValue implements BObject {

    /**
     * Null until init assigns it. Every non-null value is an ArrayValue because of the cast in the
     * protected set.
     */
    ArrayValue value;

    public ReentrantLock $lock = new ReentrantLock();

    public $BooleanArrayValue(Type type) {
        super(type);

    }

    /**
     * Routing through call means init is found by name. The return value is init's, which is null.
     */
    public Object $init$(Strand $strand, ArrayValue value) {
        ArrayValue initArgument = value;
        return this.call($strand, "init", new Object[]{initArgument});
    }

    public Object init(Strand $strand, ArrayValue value) {
        ArrayValue initialValue = value;
        this.setOnInitialization(ValueString.value, initialValue);
        return null;
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Both cases cast args[0] to ArrayValue. A non-array argument fails with a
        // ClassCastException, and a missing argument fails on the index.
        switch (methodName) {
            case "init":
                return this.init(strand, (ArrayValue) args[0]);
            case "$init$":
                return this.$init$(strand, (ArrayValue) args[0]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString key) {
        return this.get(key.getValue());
    }

    /**
     * Name value returns the array, and a name such as values raises No such field: values.
     */
    public Object get(String name) {
        switch (name) {
            case "value":
                return value;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(), key, value);
    }

    @Override
    public void set(BString key, Object value) {
        String field;
        // If checkFieldUpdate throws, the protected set never runs and the stored array is left in
        // place.
        this.checkFieldUpdate(field = key.getValue(), value);
        this.set(field, key, value);
    }

    protected void set(String name, BString key, Object value) {
        switch (name) {
            case "value":
                // A non-array value stops here with a ClassCastException rather than being stored.
                // A null passes the cast and clears the field.
                this.value = (ArrayValue) value;
                return;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
}
