/*
 * Stores one untyped value field for a Ballerina object and exposes it by name. $init$ dispatches
 * through call to init, and init writes the field with setOnInitialization, which skips the
 * checkFieldUpdate step that the public set performs. Reads go through get(String), and both
 * writers end in the protected set. Any name other than value raises No such field.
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

/**
 * Runtime object value for the Ballerina {@code BooleanValue} type, holding a single {@code value} field.
 */
public class $BooleanValue extends AbstractObjectValue implements BObject {

    /**
     * Null until init stores the constructor argument. Any Object, null included, is accepted.
     */
    Object value;

    public ReentrantLock $lock = new ReentrantLock();

    public $BooleanValue(Type type) {
        super(type);

    }

    /**
     * init is reached through call, that is by its name, instead of a direct call. The result is
     * null, as returned by init.
     */
    public Object $init$(Strand $strand, Object value) {
        Object initArgument = value;
        return this.call($strand, "init", new Object[]{initArgument});
    }

    public Object init(Strand $strand, Object value) {
        Object initialValue = value;
        this.setOnInitialization(ValueString.value, initialValue);
        return null;
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Both cases read args[0], so at least one argument must be supplied. It is passed on
        // without a type check.
        switch (methodName) {
            case "init":
                return this.init(strand, args[0]);
            case "$init$":
                return this.$init$(strand, args[0]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString key) {
        return this.get(key.getValue());
    }

    /**
     * Name value returns the field, while a name such as flag raises No such field: flag.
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
        // A failing checkFieldUpdate throws before the protected set, so the field is left as it
        // was.
        this.checkFieldUpdate(field = key.getValue(), value);
        this.set(field, key, value);
    }

    protected void set(String name, BString key, Object value) {
        switch (name) {
            case "value":
                this.value = value;
                return;
        }

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

}
