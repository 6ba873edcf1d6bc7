/*
 * Backs a Ballerina object with no fields whose get method turns an out-parameter result into a
 * Ballerina value. The processor reads the result using this object and the requested typedesc. A
 * result that is not an error, number, boolean, simple value, ref value or null is wrapped as a
 * handle, and everything returned is cast to the out-parameter union type. call routes the names
 * get and $init$, and $init$ does nothing. Field access always fails.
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
 * Runtime object value for the Ballerina {@code BooleanArrayOutParameter} type.
 */
public class $BooleanArrayOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    public $BooleanArrayOutParameter(Type type) {
        super(type);

    }

    /**
     * Error handling has three paths: an ErrorValue is rethrown untouched, a StackOverflowError is
     * converted with trapError, and any other Throwable is converted with createInteropError.
     */
    public Object get(Strand $strand, TypedescValue ballerinaType) {
        try {
            Object returnValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) ballerinaType);

            // Plain Java objects are wrapped as Ballerina handles
            if (!(returnValue instanceof BError || returnValue instanceof Number || returnValue instanceof Boolean ||
                    returnValue instanceof SimpleValue || returnValue == null || returnValue instanceof BRefValue)) {
                returnValue = new HandleValue(returnValue);
            }
            // A value passes out of this method normally only after the cast to the out-parameter
            // union type succeeds.
            return TypeChecker.checkCast(returnValue, OutParameterUnionType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object $init$(Strand $strand) {
        return null;
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // get expects args[0] to be a TypedescValue, and $init$ ignores args. Any other name, such
        // as put, fails with No such method: put.
        switch (methodName) {
            case "get":
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                return this.$init$(strand);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString key) {
        String field = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    /**
     * Initialization has no field to set, so this also always throws.
     */
    public void setOnInitialization(BString key, Object value) {
        String field = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    @Override
    public void set(BString key, Object value) {
        String field;
        // checkFieldUpdate is evaluated first, so an error that it raises is thrown instead of the
        // No such field error.
        this.checkFieldUpdate(field = key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }
}
