/*
 * Wraps one array of big ints in an object whose only field, "value", is typed as ArrayValue.
 * $init$ forwards through call to init, which stores the argument with setOnInitialization. Field
 * reads and writes go through switches that accept only "value". Every other name throws, and a
 * value that is not an ArrayValue is rejected by a cast.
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

public class $BigIntArrayValue extends AbstractObjectValue implements BObject {
    /**
     * Holds only ArrayValue instances, because set casts before assigning.
     */
    ArrayValue value;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Initialization goes through call by name instead of calling init directly. The return value
     * is always null.
     */
    public Object $init$(Strand __strand, ArrayValue value) {
        return this.call(__strand, "init", new Object[] {value});
    }

    /**
     * The field is written with the ValueString.value key. This succeeds only if that key's text
     * is "value", the one name the set switch accepts.
     */
    public Object init(Strand __strand, ArrayValue value) {
        this.setOnInitialization(ValueString.value, value);



        return null;
    }

    public $BigIntArrayValue(Type $type) {
        super($type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "init":
                this.init(strand, (ArrayValue) args[0]);
                return null;
            case "$init$":
                this.$init$(strand, (ArrayValue) args[0]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {    return get(fieldName.getValue());    }

    /**
     * Only "value" can be read. Any other name throws a "No such field" error.
     */
    public Object get(String fieldName) {    switch (fieldName) {
        case "value":
            return value;
    }
    throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));    }

    @Override public void set(BString fieldName, Object value) {
    // The base class's update check runs before storing, so an error it raises stops the write.
    String stringKey;checkFieldUpdate(stringKey=fieldName.getValue(), value);set(stringKey, fieldName, value);}
    protected void set(String fieldName, BString originalFieldNameObject, Object value) {
        switch (fieldName) {
            case "value":
                // A value that is not an ArrayValue makes this cast throw a ClassCastException,
                // and the field keeps its old value.
                this.value = (ArrayValue) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    /**
     * Skips checkFieldUpdate, so init can store the value without that check.
     */
    public void setOnInitialization(BString fieldName, Object value) {    set(fieldName.getValue(), fieldName, value);    }

}
