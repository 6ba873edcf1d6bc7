/*
 * Stores one untyped value under the field name "value" and lets the runtime read or replace it by
 * name. $init$ sends its argument through call("init") to init, which writes it with
 * setOnInitialization into the protected set. The public set runs checkFieldUpdate before reaching
 * the same store. Unknown field names and method names each raise an ErrorValue.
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

public class $BinaryArrayValue extends AbstractObjectValue implements BObject {
    /**
     * The single field; it is null until a store through the name "value".
     */
    Object value;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * The argument travels in a one-element array through call("init"), so initialisation follows
     * the by-name dispatch path and returns null.
     */
    public Object $init$(Strand strand, Object value) {
        Object[] bArgumentArray = {value};
        return this.call(strand, "init", bArgumentArray);
    }

    /**
     * Uses setOnInitialization, which skips checkFieldUpdate. If the text of ValueString.value is
     * not "value", this throws No such field.
     */
    public Object init(Strand strand, Object value) {
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    public $BinaryArrayValue(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, java.lang.String funcName, Object[] args) {
        // Each case reads args[0], and "$init$" re-enters here as "init" before reaching init. Any
        // other name throws No such method.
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
     * A switch over the one known name; anything else throws No such field.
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
        // The update check runs before the store, unlike the path through setOnInitialization.
        checkFieldUpdate(fieldName = key.getValue(), value);
        this.set(fieldName, key, value);
    }

    /**
     * The sole assignment of the field; the key argument is carried along, but only fieldName
     * selects the case.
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
