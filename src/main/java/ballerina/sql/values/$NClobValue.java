/*
 * Keeps one untyped field, value, which is filled during initialisation and afterwards read or
 * written by name. The constructor leaves value null. $init$ passes its argument through call to
 * init, which stores it via setOnInitialization. Access switches on the plain name string, so any
 * name other than "value" throws "No such field". checkFieldUpdate runs only for public writes.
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

public class $NClobValue extends AbstractObjectValue implements BObject {

    /**
     * Null until init runs. It can hold any object, including null, because initialisation
     * performs no check.
     */
    Object value;

    public $NClobValue(Type $type) {
        super($type);
    }

    /**
     * Goes through call, which routes "init" to init; it returns null, because that is what call
     * returns for "init".
     */
    public Object $init$(Strand $strand, Object value) {
        Object[] args = new Object[1];
        args[0] = value;
        return this.call($strand, "init", args);
    }

    /**
     * ValueString.value must hold the text "value", or the switch in set rejects it with "No such
     * field".
     */
    public Object init(Strand $strand, Object value) {
        this.setOnInitialization(ValueString.value, value);
        return null;
    }
    public ReentrantLock $lock = new ReentrantLock();

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Only "$init$" and "init" are dispatched, so "get" ends in the default error. Both cases
        // read args[0], so an empty args array throws ArrayIndexOutOfBoundsException.
        switch (name) {
            case "$init$":
                this.$init$(strand, args[0]);
                return null;
            case "init":
                this.init(strand, args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldNameBString) {
        return get(fieldNameBString.getValue());
    }

    /**
     * Names are matched exactly and case-sensitively, so "value " with a trailing space is
     * rejected.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "value":
                // Return value if the field name is 'value'
                return value;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldNameBString, Object newValue) {
        String fieldName = fieldNameBString.getValue();
        // checkFieldUpdate runs before the store, so any error it raises leaves value untouched.
        checkFieldUpdate(fieldName, newValue);
        set(fieldName, fieldNameBString, newValue);
    }

    /**
     * Shared by set and setOnInitialization. The branch depends only on the plain string; the
     * BString argument is not read.
     */
    protected void set(String fieldName, BString fieldNameBString, Object newValue) {
        switch (fieldName) {
            case "value":
                // Update the value field if the field name is 'value'
                value = newValue;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    public void setOnInitialization(BString fieldNameBString, Object newValue) {
        // Stores the value without calling checkFieldUpdate; an unknown name still throws.
        String fieldName = fieldNameBString.getValue();
        set(fieldName, fieldNameBString, newValue);
    }
}
