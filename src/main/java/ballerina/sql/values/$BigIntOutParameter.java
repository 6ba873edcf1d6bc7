/*
 * Fetches the value of an out parameter for a requested type and returns it in a form the runtime
 * accepts as the out-parameter union type. The object has no fields. Its one real method, get,
 * hands the object itself and the caller's typedesc to OutParameterProcessor. It wraps plain Java
 * results as handles and casts them, and turns Java failures into Ballerina errors. The runtime
 * reaches get and the no-op $init$ by name through call, and every access to a field by key fails.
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

public class $BigIntOutParameter extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Passes this object and the typedesc to the processor, so the processor decides which stored
     * value to read and how to convert it. Every path out of this method is either a value that
     * passed the union cast or a thrown error.
     */
    public Object get(Strand strand, TypedescValue type) {
        Object outParameterValue = null;
        Object wrappedValue = null;
        try {
            outParameterValue = OutParameterProcessor.getOutParameterValue(this,
                    (BTypedesc) type);
            wrappedValue = outParameterValue;
            // Plain Java objects are wrapped as handle values
            if (!(outParameterValue instanceof BError) && !(outParameterValue instanceof java.lang.Number)
                    && !(outParameterValue instanceof java.lang.Boolean) && !(outParameterValue instanceof SimpleValue)
                    && outParameterValue != null && !(outParameterValue instanceof BRefValue)) {
                // For example, a java.lang.Long, a Boolean, null, an error or a runtime reference
                // value keeps its own form. A bare java.lang.String matches none of the tests and
                // reaches the cast as a handle.
                wrappedValue = new HandleValue(outParameterValue);
            }
            // The union check is the last step, and anything it throws goes through the same
            // catches as failures from the processor.
            return TypeChecker.checkCast(wrappedValue, OutParameterUnionType.get());
        } catch (ErrorValue exception) {
            // Ballerina errors go out as they are and are not re-wrapped as interop errors by the
            // general catch below.
            throw exception;
        } catch (java.lang.StackOverflowError exception) {
            // Deep recursion goes through trapError instead of being reported as an interop
            // failure.
            throw ErrorUtils.trapError(exception);
        } catch (java.lang.Throwable exception) {
            // Any other Java exception or error, including one thrown inside the processor,
            // becomes an interop error.
            throw ErrorUtils.createInteropError(exception);
        }
    }

    /**
     * There are no fields to prepare, so initialisation does nothing and returns null.
     */
    public Object $init$(Strand strand) {
        return null;
    }

    public $BigIntOutParameter(Type type) {
        super(type);
    }

    /**
     * Routes runtime calls by name. "get" needs args[0] to be a TypedescValue, and any other name,
     * "init" included, throws No such method.
     */
    @Override
    public Object call(Strand strand, java.lang.String funcName, Object[] args) {
        switch (funcName) {
            case "get":
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                this.$init$(strand);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    /**
     * The type declares no fields, so every key throws No such field.
     */
    @Override
    public Object get(BString key) {
        java.lang.String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value) {
        java.lang.String fieldName;
        // checkFieldUpdate runs first, so any error it raises is reported ahead of the No such
        // field error that always follows.
        checkFieldUpdate(fieldName = key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * Skips checkFieldUpdate but still always throws No such field.
     */
    public void setOnInitialization(BString key, Object value) {
        java.lang.String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
