/*
 * Reads an out-parameter value on demand through an object that has no fields of its own. get
 * passes this object and the requested typedesc to OutParameterProcessor.getOutParameterValue. It
 * then wraps a plain Java result in a HandleValue and casts the outcome to the out-parameter union
 * type. Any field access by key raises a "No such field" error.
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

public class $RowOutParameter extends AbstractObjectValue implements BObject 
            {

    public ReentrantLock $lock = new ReentrantLock();

    public Object $init$(Strand strand) {
        return null;
    }

    public Object get(Strand strand, TypedescValue type) {

        try { 
            var outParameter = OutParameterProcessor.getOutParameterValue(this, (BTypedesc)type);

            // Errors, numbers, booleans, simple values, reference values and null pass through
            // unchanged. Any other Java object is wrapped in a HandleValue before the cast.
            if (!(outParameter instanceof BError ||
                    outParameter instanceof Number ||
                    outParameter instanceof Boolean ||
                    outParameter instanceof SimpleValue ||
                        outParameter == null || outParameter instanceof BRefValue)) {
                outParameter = new HandleValue(outParameter);
            }
            return TypeChecker.checkCast(outParameter, OutParameterUnionType.get());
        } catch(ErrorValue t) {
            throw t;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public $RowOutParameter(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] paramList) {
        switch (methodName) {
            case "$init$" :
                return $init$(strand);
            case "get" :
                return get(strand, (TypedescValue)paramList[0]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public void set(BString key, Object value) {
        // checkFieldUpdate still runs first, so any error it raises comes before the No such field
        // error.
        String name = key.getValue();
        checkFieldUpdate(name, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public Object get(BString key) {
        String name = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
    /**
     * Initialization has no field to write either, so every key fails.
     */
    public void setOnInitialization(BString key, Object value) {
        String name = key.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    

}
