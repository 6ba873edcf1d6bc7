/*
 * Wraps a single value in an object with one field, value, which $init$ fills by calling init
 * through the name-based call dispatcher. get and set accept only the name "value" and raise a "No
 * such field" error for any other name.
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

public class $RowValue extends AbstractObjectValue implements BObject 
            {

    Object value;
    public ReentrantLock $lock = new ReentrantLock();

    public Object $init$(Strand strand, Object value) {
        // The result of init, which is always null here, becomes the result of $init$.
        return this.call(strand, "init", new Object[]{value});
    }

    public Object init(Strand strand, Object value) {
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    public $RowValue(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] paramList) {
        switch (methodName) {
            case "init" :
                return init(strand, paramList[0]);
            case "$init$" :
                return $init$(strand, paramList[0]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    /**
     * Any name other than value raises an ErrorValue instead of being stored.
     */
    protected void set(String name, BString key, Object value) {
        switch (name) {
            case "value":
                this.value = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String name = key.getValue();
        // Ordinary updates run checkFieldUpdate first, while init writes through
        // setOnInitialization, which skips that check.
        checkFieldUpdate(name, value);
        this.set(name, key, value);
    }

    public Object get(String name) {
        switch (name) {
            case "value":
                return value;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public Object get(BString key) {
        String name = key.getValue();
        return this.get(name);
    }
    public void setOnInitialization(BString key, Object value) {
        String name = key.getValue();
        this.set(name, key, value);
    }

    

}
