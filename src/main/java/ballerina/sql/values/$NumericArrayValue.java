/*
 * Holds one field named "value", written during initialisation and afterwards readable and
 * replaceable by name. $init$ packs its argument and routes it through call to init, which stores
 * it by way of setOnInitialization. get(BString) forwards to get(String), and set(BString)
 * forwards to the protected set switch. A name other than "value" raises a no-such-field error,
 * and a method name other than "init" or "$init$" raises a no-such-method error.
 */
package ballerina.sql.values;

import ballerina.sql.constants.strings.ValueString;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

public class $NumericArrayValue extends AbstractObjectValue
        implements BObject {

    /**
     * Holds any value; it is null until init stores the constructor argument.
     */
    Object value;

    public java.util.concurrent.locks.ReentrantLock $lock;

    {
        $lock = new java.util.concurrent.locks.ReentrantLock();
    }

    public  Object $init$(Strand $strand, Object value)  {
        // dispatches to the object's "init" method through call()
        Object[] args = new Object[1];
        args[0] = value;
        // The result of init, which is always null, is what $init$ returns.
        return this.call($strand, "init", args);
    }

    public  Object init(io.ballerina.runtime.internal.scheduling.Strand $strand, Object $value)  {
        // ValueString.value must have the text "value"; otherwise the switch in set matches
        // nothing and throws.
        setOnInitialization(ValueString.value, $value);
        return null;
    }

    public $NumericArrayValue(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args)   {
        switch (name) {
            case "init":
            // An empty args array fails with an index error before any name-based error could be
            // raised.
            return init(strand, args[0]);
        case "$init$":
            return $init$(strand, args[0]);
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(io.ballerina.runtime.api.values.BString fieldName)   {
        String str$fieldName = fieldName.getValue();
        return get(str$fieldName);
    }

    public  Object get(String fieldName)   {
        switch (fieldName) {
            case "value":
            // Returns null when init has not yet run.
            return value;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(io.ballerina.runtime.api.values.BString fieldName, Object value)   {
        String str$fieldName = fieldName.getValue();
        // checkFieldUpdate runs before the name switch, so its checks cover every update through
        // this method.
        checkFieldUpdate(str$fieldName, value);
        set(str$fieldName, fieldName, value);
    }

    /**
     * The switch matches only "value" and ignores the BString form of the name.
     */
    protected void set(String fieldName, io.ballerina.runtime.api.values.BString fieldNameBString, Object value)   {
        switch (fieldName) {
            case "value":
            this.value = value;
            return;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * This path skips checkFieldUpdate, so only the name check guards writes made during
     * initialisation.
     */
    public void setOnInitialization(io.ballerina.runtime.api.values.BString fieldName, Object value)   {
        String str$fieldName = fieldName.getValue();
        set(str$fieldName, fieldName, value);
    }
}
