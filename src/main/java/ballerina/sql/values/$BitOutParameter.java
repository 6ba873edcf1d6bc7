/*
 * Backs a Ballerina object that has no fields and whose one real method, get, turns a stored
 * out-parameter result into a Ballerina value. Callers reach get either directly or by name
 * through call, which also accepts $init$ and does nothing for it. OutParameterProcessor reads the
 * value from this object and the given typedesc. Plain Java results are then wrapped as handles,
 * and the outcome is cast to the out-parameter union type. Every attempt to read or write a field
 * fails with a No such field error.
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
 * Runtime object value for the Ballerina {@code BitOutParameter} type.
 */
public class $BitOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    public $BitOutParameter(Type type) {
        super(type);

    }

    /**
     * Every failure leaves as a Ballerina error. Errors that are already ErrorValue instances are
     * rethrown unchanged, a StackOverflowError is converted by trapError, and any other Throwable
     * becomes an interop error through createInteropError.
     */
    public Object get(Strand $strand, TypedescValue ballerinaType) {
        try {
            Object returnValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) ballerinaType);

            // Plain Java objects are wrapped as Ballerina handles
            if (!(returnValue instanceof BError || returnValue instanceof Number || returnValue instanceof Boolean ||
                    returnValue instanceof SimpleValue || returnValue == null || returnValue instanceof BRefValue)) {
                returnValue = new HandleValue(returnValue);
            }
            // Whatever this method returns normally has passed the cast to the out-parameter union
            // type.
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
     * Initialization has nothing to write here either, so this always fails with the same No such
     * field error.
     */
    public void setOnInitialization(BString key, Object value) {
        String field = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    @Override
    public void set(BString key, Object value) {
        String field;
        this.checkFieldUpdate(field = key.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }
}
