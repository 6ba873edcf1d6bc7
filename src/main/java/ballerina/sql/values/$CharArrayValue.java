/*
 * Wraps one Ballerina array as the payload of an SQL char-array value object. Construction runs
 * $init$, then call("init"), then init, then setOnInitialization, then the protected set, so the
 * array reaches the value field without passing checkFieldUpdate. Later keyed reads and writes go
 * through get and set, where "value" is the only recognised name and any other name throws No such
 * field.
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
 * The value class for the SQL type `CharArrayValue`.
 */
public class $CharArrayValue extends AbstractObjectValue implements BObject {

    /**
     * Holds the wrapped array; it stays null until init has run.
     */
    ArrayValue value;
    public ReentrantLock $lock = new ReentrantLock();


    /**
     * Packs the argument into an array and dispatches by name, so init runs through the same call
     * path as any invoked method.
     */
    public Object $init$(Strand strand, ArrayValue value) {
        Object[] arguments = new Object[1];
        arguments[0] = value;
        return this.call(strand, "init", arguments);
    }


    public Object init(Strand strand, ArrayValue value) {
        // The key text from ValueString.value must match the "value" case in set, otherwise
        // initialisation throws No such field.
        this.setOnInitialization(ValueString.value, value);
        return null;
    }


    public $CharArrayValue(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "init":
                // A non-array argument fails here with ClassCastException.
                return init(strand , (ArrayValue)args[0]);
            case "$init$":
                // The result of $init$ is discarded and null returned.
                $init$(strand , (ArrayValue)args[0]);
                return null;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString key) {
        return get(key.getValue());
    }

    public Object get(String fieldName) {
        // Only "value" is known; get("name") throws No such field: name.
        switch (fieldName) {
            case "value" :
                return this.value;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }


    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // Runs the runtime's field-update check before storing, which setOnInitialization skips.
        this.checkFieldUpdate(fieldName, value);
        set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "value" :
                // Writing anything other than an ArrayValue throws ClassCastException instead of
                // storing it.
                this.value = (ArrayValue) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        // Used during init; stores through the protected set without the update check.
        String fieldName = key.getValue();
        set(fieldName, key, value);
    }

}
