/*
 * Holds a single untyped field, value, that is filled during construction and then read or
 * replaced by name. Construction runs $init$, then call("init"), then init, then
 * setOnInitialization, then the protected set. The public set adds a checkFieldUpdate step before
 * the same store. Any field name other than "value", and any method name other than init or
 * $init$, raises an ErrorValue.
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

public class $BigIntValue extends AbstractObjectValue implements BObject {
    /**
     * The only field. It is reached only through the name "value" in the switches below and is
     * null until something is stored.
     */
    Object value;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Wraps the argument in a one-element array and goes through call("init"), so construction
     * uses the same path as a call by name. The result is the null that call returns for init.
     */
    public Object $init$(Strand strand, Object value) {
        Object[] bArgumentArray = {value};
        return this.call(strand, "init", bArgumentArray);
    }

    /**
     * The store goes through setOnInitialization, which skips checkFieldUpdate. It succeeds only
     * if the text of ValueString.value is "value"; otherwise it throws No such field.
     */
    public Object init(Strand strand, Object value) {
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    public $BigIntValue(Type type) {
        super(type);
    }

    /**
     * Both names take their argument from args[0]. "$init$" loops back here as "init" and ends in
     * init, and other names throw No such method.
     */
    @Override
    public Object call(Strand strand, java.lang.String funcName, Object[] args) {
        switch (funcName) {
            case "init":
                this.init(strand, args[0]);
                return null;
            case "$init$":
                this.$init$(strand, args[0]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    @Override
    public Object get(BString key) {
        return this.get(key.getValue());
    }

    /**
     * Only "value" is known, and any other name throws No such field.
     */
    public Object get(java.lang.String fieldName) {
        switch (fieldName) {
            case "value":
                return this.value;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        java.lang.String fieldName;
        // Writes from outside pass checkFieldUpdate before the store, which setOnInitialization
        // does not do.
        checkFieldUpdate(fieldName = key.getValue(), value);
        this.set(fieldName, key, value);
    }

    /**
     * The only place the field is assigned. The key is passed along, but the choice is made on
     * fieldName alone.
     */
    protected void set(java.lang.String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "value":
                this.value = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(), key, value);
    }
}
