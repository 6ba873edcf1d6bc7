/*
 * Represents an SQL out-parameter object for a CLOB, whose one meaningful operation is reading the
 * returned value. call() routes "get" and "$init$" by name; get gives this object and the target
 * typedesc to OutParameterProcessor, wraps plain Java results in handles, and casts the result to
 * the out-parameter union type. As no fields exist, every keyed read or write throws No such
 * field.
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

/**
 * The value class for the SQL type `ClobOutParameter`.
 */
public class $ClobOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Retrieves the out-parameter value converted toward the given typedesc; an error value from
     * the processor is left unwrapped but still passes through the union cast.
     */
    public Object get(Strand strand, TypedescValue type) {
        try {
            // The runtime typedesc is cast to BTypedesc, the type the processor takes.
            Object outParameterValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) type);
            // Plain Java objects are wrapped as handle values
            if (!(outParameterValue instanceof BError) && !(outParameterValue instanceof Number) && !(outParameterValue instanceof Boolean)
                    && !(outParameterValue instanceof SimpleValue) && outParameterValue != null && !(outParameterValue instanceof BRefValue)) {
                // A result that is not an error, number, boolean, simple or ref value, or null is
                // wrapped; for example a raw java.lang.String becomes a handle, while null is left
                // as it is.
                outParameterValue = new HandleValue(outParameterValue);
            }
            // The union cast is the last check, so a value outside the out-parameter union makes
            // the call fail rather than return.
            return TypeChecker.checkCast(outParameterValue, OutParameterUnionType.get());
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            // trapError converts a stack overflow into a Ballerina error instead of an interop
            // error.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            // Every other Java exception or error is wrapped as a Ballerina interop error.
            throw ErrorUtils.createInteropError(e);
        }
    }


    /**
     * Nothing to initialise because the object holds no fields.
     */
    public Object $init$(Strand strand) {
        return null;
    }


    public $ClobOutParameter(Type type) {
        super(type);
    }

    /**
     * "get" requires args[0] to be a TypedescValue, or a ClassCastException follows; names like
     * "put" throw No such method.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "get":
                return get(strand, (TypedescValue) args[0]);
            case "$init$":
                $init$(strand);
                return null;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    /**
     * Any key fails, e.g. "value" produces No such field: value.
     */
    @Override
    public Object get(BString key) {
        String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }


    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // A failure from checkFieldUpdate wins over the No such field error.
        this.checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * Throws straight away, skipping the update check done in set.
     */
    public void setOnInitialization(BString key, Object value) {
        String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

}
