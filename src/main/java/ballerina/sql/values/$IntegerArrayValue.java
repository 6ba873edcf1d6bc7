/*
 * Holds one Ballerina array in its value field, set when the object is created and read back by
 * name. $init$ forwards the array to init through call, and init stores it with
 * setOnInitialization, bypassing checkFieldUpdate. Both get and set accept only the name value and
 * throw for any other.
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

public class $IntegerArrayValue extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();
    /**
     * Declared as ArrayValue, so call and set cast incoming values and throw ClassCastException
     * for anything else; null passes the cast.
     */
    ArrayValue value;

    public Object $init$(Strand strand, ArrayValue value) {
        return this.call(strand, "init", new Object[] { value });
    }

    public Object init(Strand strand, ArrayValue value) {
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    public $IntegerArrayValue(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "init":
                // args[0] must be an ArrayValue, and the same cast applies on the $init$ path.
                init(strand, (ArrayValue) args[0]);
                return null;
            case "$init$":
                $init$(strand, (ArrayValue) args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString bField0) {
        String field = bField0.getValue();
        return get(field);
    }

    public Object get(String field) {
        Object value = null;
        switch (field) {
            case "value":
                // this is required because the local named value shadows the field.
                value = this.value;
                break;
            // Any name other than value throws rather than returning null.
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + field));
        }
        return value;
    }

    @Override
    public void set(BString bField0, Object value) {
        String field = bField0.getValue();
        checkFieldUpdate(field, value);
        set(field, bField0, value);
    }

    protected void set(String field, BString bField0, Object value) {
        switch (field) {
            case "value":
                this.value = (ArrayValue) value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + field));
        }
    }

    /**
     * Skips checkFieldUpdate so init can store the array while the object is being constructed.
     */
    public void setOnInitialization(BString bField0, Object value) {
        set(bField0.getValue(), bField0, value);
    }
}
