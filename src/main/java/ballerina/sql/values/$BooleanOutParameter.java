/*
 * Backs a field-less Ballerina object whose single method, get, converts a stored out-parameter
 * result into a Ballerina value. OutParameterProcessor obtains the raw result from this object and
 * a typedesc. Plain Java objects are wrapped as handles, and the result is cast to the
 * out-parameter union type before it is returned. Dispatch by name through call reaches get or the
 * no-op $init$, and any field read or write throws a No such field error.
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
 * Runtime object value for the Ballerina {@code BooleanOutParameter} type.
 */
public class $BooleanOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    public $BooleanOutParameter(Type type) {
        super(type);

    }

    /**
     * An ErrorValue is rethrown unchanged, a StackOverflowError is converted by trapError, and
     * every other Throwable becomes an interop error, so callers only ever see Ballerina errors.
     */
    public Object get(Strand $strand, TypedescValue ballerinaType) {
        try {
            Object returnValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) ballerinaType);

            // Plain Java objects are wrapped as Ballerina handles
            if (!(returnValue instanceof BError || returnValue instanceof Number || returnValue instanceof Boolean ||
                    returnValue instanceof SimpleValue || returnValue == null || returnValue instanceof BRefValue)) {
                returnValue = new HandleValue(returnValue);
            }
            // The method returns normally only with a value that passed the cast to the
            // out-parameter union type.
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
        // The get case needs args[0] to exist and to be a TypedescValue. Names other than get and
        // $init$, such as size, raise No such method: size.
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
     * There is no field to initialise, so this always throws.
     */
    public void setOnInitialization(BString key, Object value) {
        String field = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    @Override
    public void set(BString key, Object value) {
        String field;
        // checkFieldUpdate runs before the error is built, so an error raised by that check is the
        // one the caller sees.
        this.checkFieldUpdate(field = key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }
}
