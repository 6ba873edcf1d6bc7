/*
 * Wraps an output parameter as a Ballerina object with no fields, whose only real operation is
 * get. The get method asks OutParameterProcessor for the parameter's value, wraps Java objects
 * that are not Ballerina values in a HandleValue, and casts the result to the
 * OutParameterUnionType union. Both get and $init$ are dispatched by name from call. Errors from
 * get always surface as Ballerina errors. Any field access by name throws "No such field".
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

public class $NCharOutParameter extends AbstractObjectValue implements BObject {


    public $NCharOutParameter(Type $type) {
        super($type);
    }

    /**
     * This object serves as the key the processor uses to find the stored value, and typeDesc
     * tells it the target type. For example, a java.util.Date result is not a Number, Boolean,
     * SimpleValue, BRefValue or error, so it is wrapped in a handle before the cast.
     */
    public Object get(Strand $strand, TypedescValue typeDesc) {
        try {
            Object result;
            result = OutParameterProcessor.getOutParameterValue(this, typeDesc);
            // Plain Java objects are wrapped in a handle before the type check
            if (!(result instanceof BError) && !(result instanceof Number)
                    && !(result instanceof Boolean) && !(result instanceof SimpleValue)
                    && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // When the value is not a member of the union, the cast throws, and the catches below
            // take over.
            return TypeChecker.checkCast(result, OutParameterUnionType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Initialisation does no work and returns null.
     */
    public Object $init$(Strand $strand) {
        return null;
    }
    public ReentrantLock $lock = new ReentrantLock();

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // The get case casts args[0] to TypedescValue, so passing any other type throws
        // ClassCastException.
        switch (name) {
            case "get":
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                this.$init$(strand);
                return null;
            // Unknown method names, "init" among them, raise a Ballerina error.
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    /**
     * No fields exist, so every read fails.
     */
    @Override
    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString fieldName, Object newValue) {
        String name = fieldName.getValue();
        // checkFieldUpdate is called before the unconditional error, so any error it raises is
        // reported first.
        checkFieldUpdate(name, newValue);

        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Does not call checkFieldUpdate, yet always throws, because there is no field to set.
     */
    public void setOnInitialization(BString fieldNameBString, Object newValue) {
        String fieldName = fieldNameBString.getValue();

        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
