/*
 * An out parameter object with no fields: get asks OutParameterProcessor.getOutParameterValue for
 * the value matching this object and a typedesc, wraps any plain Java result in a HandleValue, and
 * checks the outcome against OutParameterUnionType. Every field read or write by name raises a "No
 * such field" error, and $init$ does nothing.
 */
package ballerina.sql.values;

import ballerina.sql.constants.union_types.OutParameterUnionType;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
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

public class $IntegerArrayOutParameter extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();

    public Object get(Strand strand, TypedescValue type) {
        Object result = null;
        Object outParameterValue = null;
        try {
            // Uses getOutParameterValue rather than the in-out lookup; this object is passed in as
            // is, and no field of it is set here.
            outParameterValue = OutParameterProcessor.getOutParameterValue(this, type);
            // Plain Java objects coming back from the native side are wrapped as handles
            if (!(outParameterValue instanceof BError || outParameterValue instanceof Number
                    || outParameterValue instanceof Boolean || outParameterValue instanceof SimpleValue
                    || outParameterValue == null || outParameterValue instanceof BRefValue)) {
                result = new HandleValue(outParameterValue);
            } else {
                result = outParameterValue;
            }
            result = TypeChecker.checkCast(result, OutParameterUnionType.get());
        } catch (ErrorValue ex) {
            throw ex;
        } catch (StackOverflowError ex) {
            throw ErrorUtils.trapError(ex);
        } catch (Throwable ex) {
            throw ErrorUtils.createInteropError(ex);
        }
        return result;
    }

    /**
     * There is nothing to initialise, so construction returns null and cannot fail here.
     */
    public Object $init$(Strand strand) {
        return null;
    }

    public $IntegerArrayOutParameter(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Only get and $init$ are known; there is no init method, so dispatching init by name
        // raises the "No such method" error.
        switch (name) {
            case "get":
                return get(strand, (TypedescValue) args[0]);
            case "$init$":
                $init$(strand);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString bField0) {
        String field = bField0.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    @Override
    public void set(BString bField0, Object value) {
        String field = bField0.getValue();
        // checkFieldUpdate runs first, so an update it rejects fails with its own error before the
        // "No such field" error below.
        checkFieldUpdate(field, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    /**
     * No field can be set, even during construction, so every call throws.
     */
    public void setOnInitialization(BString bField0, Object value) {
        String field = bField0.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }
}
