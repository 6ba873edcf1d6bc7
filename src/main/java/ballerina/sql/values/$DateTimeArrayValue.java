/*
 * Stores one untyped field, `value`, in a Ballerina object. The constructor sets up the lock.
 * `$init$` then dispatches "init" through `call`, and `init` writes its argument with
 * setOnInitialization. Name-based reads and writes use string switches that accept only "value"
 * and raise an ErrorValue for any other name. The public `set` runs checkFieldUpdate before
 * storing, while initialization writes directly.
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

public class $DateTimeArrayValue extends AbstractObjectValue implements BObject {

    /**
     * Holds whatever is passed to `init` or `set`, including null, with no type check in this
     * class.
     */
    Object value;
    public ReentrantLock $lock;

    /**
     * `$init$` delegates through `call` by name instead of calling `init` directly. It returns
     * what `call` yields, null for "init".
     */
    public Object $init$(Strand $$strand, Object value) {
        return this.call($$strand, "init", new Object[]{value});
    }

    public Object init(Strand $$strand, Object value) {
        // The ValueString.value key must read "value", or `set` falls to its default and throws
        // during initialization.
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    public $DateTimeArrayValue(Type type) {
        super(type);
        this.$lock = new ReentrantLock();
    }

    @Override
    public Object call(Strand strand, java.lang.String name, java.lang.Object... args) {
        return switch (name) {
            case "init":
                // `args[0]` is read without a length check, so empty args throw
                // ArrayIndexOutOfBoundsException.
                this.init(strand, args[0]);
                yield null;
            case "$init$":
                // Re-enters this switch with "init" by way of `$init$`, so one `init` call
                // results.
                this.$init$(strand, args[0]);
                yield null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    @Override
    public Object get(BString name) {
        return get(name.getValue());
    }

    public Object get(java.lang.String fieldName) {
        // "value" returns the stored object as is, possibly null; any other name throws.
        return switch (fieldName) {
            case "value" ->
                value;
            default ->
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        };
    }

    @Override
    public void set(BString name, Object value) {
        java.lang.String fieldName;
        // If checkFieldUpdate fails, the store below is never reached and `value` keeps its old
        // content.
        checkFieldUpdate(fieldName = name.getValue(), value);
        set(fieldName, name, value);
    }

    /**
     * `name` is carried along but unused; the switch uses only `fieldName`.
     */
    protected void set(java.lang.String fieldName, BString name, Object value) {
        switch (fieldName) {
            case "value":
                this.value = value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Stores directly, skipping checkFieldUpdate, unlike `set(BString, Object)`.
     */
    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}
