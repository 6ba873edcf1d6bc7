/*
 * Exposes a stateless object whose only real operation reads an output parameter's value for a
 * requested type descriptor and returns it as a Ballerina value. get fetches the raw value from
 * OutParameterProcessor. It wraps values that are not already runtime values in a HandleValue and
 * checks the result against the out-parameter union type. call routes by method name to get or to
 * a no-op $init$. All field access by key throws, since no fields are declared.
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

public class $SmallIntOutParameter extends AbstractObjectValue implements BObject {
    public $SmallIntOutParameter(Type type) {
        super(type);
    }
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * The typedesc selects the type the value is converted to; the object stores nothing, so the
     * result depends only on what OutParameterProcessor returns for this instance.
     */
    public Object get(Strand strand, TypedescValue typeDesc) {
        try {
            Object outParameterValue = OutParameterProcessor.getOutParameterValue(this, typeDesc);
            // Errors, numbers, booleans, simple values, null and reference values are left alone;
            // for example a java.lang.Integer is a Number and passes through, while a
            // java.lang.String would become a handle.
            if ((outParameterValue instanceof BError) || (outParameterValue instanceof Number) || (outParameterValue instanceof Boolean) || (outParameterValue instanceof SimpleValue) || outParameterValue == null || outParameterValue instanceof BRefValue) {
                // already a Ballerina value
            } else {
                // wrap plain Java objects in a handle
                outParameterValue = new HandleValue(outParameterValue);
            }
            // The cast validates the value against the union from OutParameterUnionType.get(); an
            // error from the check falls into the catch clauses below.
            return TypeChecker.checkCast(outParameterValue, OutParameterUnionType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            // A stack overflow becomes a trapped error, not an interop error.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // For "get", args[0] must be a TypedescValue or the cast fails; any other unknown name
        // ends in the "No such method" error.
        switch (methodName) {
            case "get" :
                return get(strand, (TypedescValue) args[0]);
            case "$init$" :
                $init$(strand);
                return null;
            default:
                break;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    public Object $init$(Strand strand){
        return null;
    }

    @Override
    public Object get(BString key){
        String fieldName;
        fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString key, Object value){
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the rejection, so any error it raises for the key or value
        // is seen first.
        checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    
    public void setOnInitialization(BString key, Object value){
        String fieldName = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
