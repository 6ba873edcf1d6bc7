/*
 * Wraps an output parameter as a Ballerina object with no fields, whose one real operation is get.
 * get fetches the parameter's value from OutParameterProcessor for the requested SQL typedesc,
 * wraps plain Java objects in a HandleValue, checks the result against OutParameterUnionType and
 * returns it. call dispatches get and $init$ by name, and every field access throws.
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

public class $TextOutParameter extends AbstractObjectValue implements BObject {

    public $TextOutParameter(Type type) {
        super(type);
    }

    public ReentrantLock $lock = new ReentrantLock();

    public Object get(Strand strand, TypedescValue paramSQLType) {
        try {
            Object originalValue = OutParameterProcessor.getOutParameterValue(this, paramSQLType);
            // plain Java objects are wrapped so they can be returned as handles
            if (!((originalValue instanceof BError) || (originalValue instanceof Number) ||
                    originalValue instanceof Boolean || (originalValue instanceof SimpleValue) ||
                    originalValue == null || (originalValue instanceof BRefValue))) {
                originalValue = new HandleValue(originalValue);
            }
            // checkCast fails if the value, wrapped or not, is outside OutParameterUnionType; a
            // null value was left unwrapped above and reaches the cast as is.
            return (TypeChecker.checkCast(originalValue, OutParameterUnionType.get()));
        } catch (ErrorValue bError) {
            throw bError;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object $init$(Strand strand) {
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // For get, args[0] must be a TypedescValue, or the cast throws ClassCastException outside
        // get's error handling.
        switch (name) {
            case "get":
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                this.$init$(strand);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString name) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + name.getValue()));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName;
        // checkFieldUpdate runs first, so any error it raises is reported instead of the
        // no-such-field error.
        checkFieldUpdate(fieldName = name.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + name.getValue()));
    }
}
