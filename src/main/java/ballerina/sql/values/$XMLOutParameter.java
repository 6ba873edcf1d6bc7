/*
 * Offers one Ballerina method, get, which asks OutParameterProcessor for this out parameter's
 * value in the form the given typedesc asks for. It wraps non-runtime Java objects in a
 * HandleValue and returns the result cast to the OutParameterUnionType union. The object has no
 * fields, so name-based reads and writes always throw "No such field". call dispatches only "get"
 * and "$init$". Failures inside get are split into Ballerina errors rethrown as they are, trapped
 * stack overflows, and interop errors.
 */
package ballerina.sql.values;

import ballerina.sql.constants.union_types.OutParameterUnionType;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.sql.nativeimpl.OutParameterProcessor;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Object class representation of the XML out parameter.
 * 
 */
public class $XMLOutParameter extends io.ballerina.runtime.internal.values.AbstractObjectValue implements BObject {

    /**
     * Each instance creates its own ReentrantLock when constructed.
     */
    public ReentrantLock $lock = new ReentrantLock();


    /**
     * @param typeDesc typedesc of the expected value
     * @return the out parameter value converted to the expected type
     */
    public Object get(io.ballerina.runtime.internal.scheduling.Strand $strand, io.ballerina.runtime.internal.values.TypedescValue typeDesc) {
        try {
            // The TypedescValue is passed as a BTypedesc to
            // OutParameterProcessor.getOutParameterValue.
            Object outParameterValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc) typeDesc);
            // Plain Java objects are wrapped in a handle before the cast
            if (!(outParameterValue instanceof BError) && !(outParameterValue instanceof Number)
                    && !(outParameterValue instanceof Boolean) && !(outParameterValue instanceof SimpleValue)
                    && outParameterValue != null && !(outParameterValue instanceof BRefValue)) {
                // Reassigning outParameterValue means the cast below works on the HandleValue; for
                // example a java.lang.String is wrapped, while null and Boolean values stay as
                // they are.
                outParameterValue = new HandleValue(outParameterValue);
            }
            // The target is the out-parameter union, and a value outside it raises its error
            // through the catch clauses below.
            return io.ballerina.runtime.internal.TypeChecker
                    .checkCast(outParameterValue, OutParameterUnionType.get());
        } catch (io.ballerina.runtime.internal.values.ErrorValue e) {
            // Kept ahead of the Throwable clause so Ballerina errors keep their own form rather
            // than becoming interop errors.
            throw e;
        } catch (StackOverflowError e) {
            // A StackOverflowError is an Error rather than an exception and is turned into a
            // Ballerina error by trapError.
            throw io.ballerina.runtime.internal.utils.ErrorUtils.trapError(e);
        } catch (Throwable e) {
            // All remaining Java failures are reported to Ballerina as interop errors.
            throw io.ballerina.runtime.internal.utils.ErrorUtils.createInteropError(e);
        }
    }

    public Object $init$(io.ballerina.runtime.internal.scheduling.Strand $strand) {
        // The object has no fields to initialise
        return null;
    }

    /**
     * Only hands the type to AbstractObjectValue; there is no state of its own to set up beyond
     * the lock.
     */
    public $XMLOutParameter(final io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    @Override
    public Object call(io.ballerina.runtime.internal.scheduling.Strand strand, String name, Object ... args) {
        switch (name) {
            case "get" : 
                // args[0] is cast to TypedescValue without checks, so a missing or wrong argument
                // fails with a Java exception.
                return get(strand, (io.ballerina.runtime.internal.values.TypedescValue) args[0]);
            case "$init$" : 
                $init$(strand);
                return null;
            default: 
                // Breaking out, rather than throwing here, sends unknown names to the single throw
                // after the switch.
                break;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(io.ballerina.runtime.api.values.BString fieldName) {
        String $fieldName = fieldName.getValue();
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + $fieldName));
    }

    @Override
    public void set(io.ballerina.runtime.api.values.BString fieldName, Object value) {
        String $fieldName = fieldName.getValue();
        // checkFieldUpdate runs even though the write always fails, so its error, if it raises
        // one, comes before "No such field".
        checkFieldUpdate($fieldName, value);
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + $fieldName));
    }

    public void setOnInitialization(io.ballerina.runtime.api.values.BString fieldName, Object value) {
        String $fieldName = fieldName.getValue();
        // No field can be set at construction either, so any name is rejected.
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + $fieldName));
    }
}
