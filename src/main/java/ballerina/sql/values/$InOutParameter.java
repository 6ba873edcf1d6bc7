/*
 * Keeps the value supplied at construction in the in field and, on request, returns the value that
 * OutParameterProcessor.getInOutParameterValue yields for this object and a given typedesc. $init$
 * forwards to init through call, and init stores the value with setOnInitialization. get wraps any
 * plain Java result in a HandleValue and checks the outcome against OutParameterUnionType.
 */
package ballerina.sql.values;

import ballerina.sql.constants.strings.InString;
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

public class $InOutParameter extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();
    /**
     * Stored without a cast, so any value, null included, is accepted and returned unchanged by
     * get(String).
     */
    Object in;

    public Object get(Strand strand, TypedescValue type) {
        Object result = null;
        Object outParameterValue = null;
        try {
            outParameterValue = OutParameterProcessor.getInOutParameterValue(this, type);
            // Plain Java objects coming back from the native side are wrapped as handles
            if (!(outParameterValue instanceof BError || outParameterValue instanceof Number
                    || outParameterValue instanceof Boolean || outParameterValue instanceof SimpleValue
                    || outParameterValue == null || outParameterValue instanceof BRefValue)) {
                result = new HandleValue(outParameterValue);
            } else {
                result = outParameterValue;
            }
            // After the optional wrapping, checkCast raises a Ballerina error unless the value
            // belongs to OutParameterUnionType.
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

    public Object $init$(Strand strand, Object in) {
        // $init$ does nothing itself; it passes the value on to init through the name-based
        // dispatcher.
        return this.call(strand, "init", new Object[] { in });
    }

    public Object init(Strand strand, Object in) {
        this.setOnInitialization(InString.value, in);
        return null;
    }

    public $InOutParameter(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "get":
                // args[0] must be a TypedescValue; any other argument throws ClassCastException
                // before the processor is reached.
                return get(strand, (TypedescValue) args[0]);
            case "init":
                init(strand, args[0]);
                return null;
            case "$init$":
                $init$(strand, args[0]);
                return null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString bField0) {
        String field = bField0.getValue();
        return get(field);
    }

    public Object get(String field) {
        Object value = null;
        switch (field) {
            case "in":
                value = this.in;
                break;
            default:
                // Only in is a valid field name; any other name throws an ErrorValue.
                throw new ErrorValue(StringUtils.fromString("No such field: " + field));
        }
        return value;
    }

    @Override
    public void set(BString bField0, Object value) {
        String field = bField0.getValue();
        checkFieldUpdate(field, value);
        set(field, bField0, value);
    }

    protected void set(String field, BString bField0, Object value) {
        switch (field) {
            case "in":
                this.in = value;
                break;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + field));
        }
    }

    /**
     * Skips checkFieldUpdate so init can store the in value during construction.
     */
    public void setOnInitialization(BString bField0, Object value) {
        set(bField0.getValue(), bField0, value);
    }
}
