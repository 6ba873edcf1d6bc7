/*
 * Represents a SQL out parameter with no fields of its own. Its one working method, get, asks
 * OutParameterProcessor for the value bound to this object, converted to a caller-supplied type
 * descriptor. It then wraps plain Java results in a handle and casts the outcome to the
 * out-parameter union type. Callers reach get and $init$ through call by name. Every field read or
 * write fails, because the object declares no fields.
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

public class $ArrayOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * The processor reads the value bound to this object. A result that is not an error, number,
     * boolean, SimpleValue, BRefValue or null is wrapped in a HandleValue, so the cast sees a
     * runtime value. A Long result, for example, passes through unchanged because it is a Number.
     */
    public Object get(Strand __strand, TypedescValue typeDesc) {
        try {
            Object outParameterValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) typeDesc);
            if (!(outParameterValue instanceof BError) && !(outParameterValue instanceof Number) && !(outParameterValue instanceof Boolean)
                    && !(outParameterValue instanceof SimpleValue) && outParameterValue != null && !(outParameterValue instanceof BRefValue)) {
                outParameterValue = new HandleValue(outParameterValue);
            }

            // The cast checks the value against the out-parameter union type. A value outside that
            // union makes get fail here instead of returning.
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
     * No fields exist, so initialization has nothing to do and returns null.
     */
    public Object $init$(Strand __strand) {
        return null;
    }

    public $ArrayOutParameter(Type $type) {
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
     * Unlike set, no update check runs here, but any name still fails.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String stringKey = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));
    }

}
