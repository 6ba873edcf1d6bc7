/*
 * Wraps one untyped value in an object whose only field is named "value". $init$ routes through
 * call to init, which stores the argument with setOnInitialization. Reads and writes go through
 * switches on the field name, which accept only "value" and throw for anything else.
 */
package ballerina.sql.values;

import ballerina.sql.constants.strings.ValueString;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $ArrayValue extends AbstractObjectValue implements BObject {
    /**
     * Any object may be stored here, because set assigns it without a type check.
     */
    Object value;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Initialization is sent through call by name instead of invoking init directly. The result is
     * always null.
     */
    public Object $init$(Strand __strand, Object value) {
        return this.call(__strand, "init", new Object[] {value});
    }

    /**
     * The field is written with the ValueString.value key. This succeeds only if that key's text
     * is "value", the one name the set switch accepts.
     */
    public Object init(Strand __strand, Object value) {
        this.setOnInitialization(ValueString.value, value);



        return null;
    }

    public $ArrayValue(Type $type) {
        super($type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "init":
                this.init(strand, args[0]);
                return null;
            case "$init$":
                this.$init$(strand, args[0]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {    return get(fieldName.getValue());    }

    /**
     * Only "value" is readable. Any other name throws a "No such field" error.
     */
    public Object get(String fieldName) {    switch (fieldName) {
        case "value":
            return value;
    }
    throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));    }

    @Override public void set(BString fieldName, Object value) {
    // The base class's field-update check runs before the assignment, so an error it raises stops
    // the write.
    String stringKey;checkFieldUpdate(stringKey=fieldName.getValue(), value);set(stringKey, fieldName, value);}
    protected void set(String fieldName, BString originalFieldNameObject, Object value) {
        switch (fieldName) {
            case "value":
                this.value = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    /**
     * This path skips checkFieldUpdate, which lets init store the value without that check.
     */
    public void setOnInitialization(BString fieldName, Object value) {    set(fieldName.getValue(), fieldName, value);    }

}
