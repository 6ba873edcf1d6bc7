/*
 * Represents a SQL out parameter for big-int arrays and declares no fields of its own. get reads
 * the bound value through OutParameterProcessor, converted to the requested type descriptor. A
 * result that is not already a runtime value is wrapped in a handle, and the outcome is cast to
 * the out-parameter union type. Callers reach get and $init$ through call by name. Every field
 * access throws.
 */
package ballerina.sql.values;

import ballerina.sql.constants.union_types.OutParameterUnionType;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.stdlib.sql.nativeimpl.OutParameterProcessor;

import java.util.concurrent.locks.ReentrantLock;

public class $BigIntArrayOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Results that are errors, numbers, booleans, SimpleValues, BRefValues or null are left as
     * they are. Any other Java object becomes a HandleValue so that the cast below can check it.
     */
    public Object get(Strand __strand, TypedescValue typeDesc) {
        try {
            Object outParameterValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) typeDesc);
            if (!(outParameterValue instanceof BError) && !(outParameterValue instanceof Number) && !(outParameterValue instanceof Boolean)
                    && !(outParameterValue instanceof SimpleValue) && outParameterValue != null && !(outParameterValue instanceof BRefValue)) {
                outParameterValue = new HandleValue(outParameterValue);
            }

            // A value outside the out-parameter union type makes the cast fail, so get never
            // returns a value outside that union.
            return TypeChecker.checkCast(outParameterValue, OutParameterUnionType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Nothing to initialize, so this returns null.
     */
    public Object $init$(Strand __strand) {
        return null;
    }

    public $BigIntArrayOutParameter(Type $type) {
        super($type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "get":
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                this.$init$(strand);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {
        String stringKey = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));

    }

    @Override
    public void set(BString fieldName, Object value) {
        String stringKey;
        checkFieldUpdate(stringKey = fieldName.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));
    }

    /**
     * Throws for every name without running the update check.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String stringKey = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));
    }

}
