/*
 * Reads an out-parameter value for Ballerina code through an object that has no fields. get asks
 * OutParameterProcessor for the value tied to this object under a type descriptor, keeps the
 * result in wrappedValue, and replaces it with a HandleValue when the result is a plain Java
 * object. It then casts the result to the OutParameterUnionType union. call reaches get and $init$
 * by name, and every field accessor throws a no-such-field ErrorValue. The lock is created once
 * per instance.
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

public class $VarBinaryArrayOutParameter extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();

    public Object get(Strand strand, TypedescValue type) {
        Object outParameterValue = null;
        Object wrappedValue = null;
        try {
            outParameterValue = OutParameterProcessor.getOutParameterValue(this,
                    type);
            // wrappedValue starts as the raw result, so values that need no wrapping reach
            // checkCast unchanged.
            wrappedValue = outParameterValue;
            // Plain Java objects are wrapped as handle values
            if (!(outParameterValue instanceof BError) && !(outParameterValue instanceof java.lang.Number)
                    && !(outParameterValue instanceof java.lang.Boolean) && !(outParameterValue instanceof SimpleValue)
                    && outParameterValue != null && !(outParameterValue instanceof BRefValue)) {
                // Example: null, a Long, a Boolean, a BError or a BRefValue is not wrapped, but
                // any other Java object is placed in a handle.
                wrappedValue = new HandleValue(outParameterValue);
            }
            return TypeChecker.checkCast(wrappedValue, OutParameterUnionType.get());
        } catch (ErrorValue exception) {
            // Catching ErrorValue first keeps Ballerina errors from the processor or the cast
            // intact instead of turning them into interop errors in the last clause.
            throw exception;
        } catch (java.lang.StackOverflowError exception) {
            // A stack overflow is trapped into a Ballerina error rather than wrapped as an interop
            // error.
            throw ErrorUtils.trapError(exception);
        } catch (java.lang.Throwable exception) {
            throw ErrorUtils.createInteropError(exception);
        }
    }

    public Object $init$(Strand strand) {
        return null;
    }

    public $VarBinaryArrayOutParameter(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, java.lang.String funcName, Object[] args) {
        switch (funcName) {
            case "get":
                // args[0] is cast to TypedescValue without a check; a missing or differently typed
                // argument throws a Java exception.
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                this.$init$(strand);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    @Override
    public Object get(BString key) {
        java.lang.String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        java.lang.String fieldName;
        // The base-class update check runs before the no-such-field error, so any error it raises
        // is what the caller receives.
        checkFieldUpdate(fieldName = key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        java.lang.String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
