/*
 * Holds a single array field, value, and lets the runtime build, read and replace it by name.
 * Construction runs $init$, which packs its argument and calls back through call to init. init
 * stores the array through setOnInitialization. Later writes through set(BString, Object) first
 * pass checkFieldUpdate. Reads and writes both switch on the text "value" and throw "No such
 * field" for any other name.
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

public class $SmallIntArrayValue extends AbstractObjectValue implements BObject {
    public $SmallIntArrayValue(Type type) {
        super(type);
    }
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * The object's only field; it stays null until init stores an array.
     */
    ArrayValue value;
    
    public Object init(Strand strand, ArrayValue value) {
        // setOnInitialization skips checkFieldUpdate, so the first store is not subject to the
        // update check. The switch in set only accepts the text "value", so the ValueString.value
        // key must carry that text.
        this.setOnInitialization(ValueString.value, value);
        return null;
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Both method names read args[0], so args must hold at least one element; for either name,
        // a non-array argument fails the ArrayValue cast.
        switch (methodName) {
            case "init" :
                init(strand, (ArrayValue) args[0]);
                return null;
            case "$init$" :
                $init$(strand, (ArrayValue) args[0]);
                return null;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }
    
    public Object get(String fieldName) {
        switch (fieldName) {
            case "value" :
                return value;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    
    @Override
    public Object get(BString key){
        return get(key.getValue());
    }
    
    @Override
    public void set(BString key, Object value){
        String fieldName;
        fieldName = key.getValue();
        // checkFieldUpdate is consulted before the store, which sits in the protected set below.
        checkFieldUpdate(fieldName, value);
        set(fieldName, key, value);
    }
    
    protected void set(String fieldName, BString k, Object v){
        switch (fieldName) {
            case "value" :
                // A non-array value fails this cast, so value only ever holds an ArrayValue or
                // null.
                value = (ArrayValue) v;
                return;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    
    public Object $init$(Strand strand, ArrayValue value){
        // Packing the argument and dispatching through call keeps one entry path: $init$(s, arr) →
        // call(s, "init", [arr]) → init → setOnInitialization → set("value", ...).
        Object[] args = new Object[1];
        args[0] = value;
        return $SmallIntArrayValue.this.call(strand, "init", args);
    }
    
    public void setOnInitialization(BString key, Object value){
        // No checkFieldUpdate here, unlike set(BString, Object).
        String fieldName = key.getValue();
        set(fieldName, key, value);
    }
}
