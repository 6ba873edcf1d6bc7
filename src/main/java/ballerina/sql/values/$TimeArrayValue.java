/*
 * Holds one field, value, in a Ballerina object and reads and writes it by name. Construction runs
 * $init$, which calls call("init"); that reaches init, which stores the argument through
 * setOnInitialization. That route leaves out the checkFieldUpdate step the public set runs. Field
 * names are matched by string switch, and any name other than "value" throws.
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

public class $TimeArrayValue extends AbstractObjectValue implements BObject {

    public $TimeArrayValue(Type type) {
        super(type);
    }

    /**
     * Null until init stores the constructor argument.
     */
    Object value;

    public ReentrantLock $lock = new ReentrantLock();

    public Object $init$(Strand strand, Object value) {
        // Dispatching through call means the names $init$ and init both end in init.
        return this.call(strand, "init", new Object[]{value});
    }

    public Object init(Strand strand, Object value) {
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "init":
                // The return values of init and $init$ are dropped here, and null is returned.
                this.init(strand, args[0]);
                return null;
            case "$init$":
                this.$init$(strand, args[0]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString name) {
        return this.get(name.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "value":
                return this.value;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName;
        // An update that checkFieldUpdate rejects stops here and never reaches the switch below.
        checkFieldUpdate(fieldName = name.getValue(), value);
        this.set(fieldName, name, value);
    }

    /**
     * Both the checked set and setOnInitialization arrive here; the switch reads fieldName only.
     */
    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
            case "value":
                this.value = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        this.set(name.getValue(), name, value);
    }
}
