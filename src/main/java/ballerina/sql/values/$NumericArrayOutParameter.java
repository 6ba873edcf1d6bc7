/*
 * Acts as a field-less object whose single operation, get, obtains this out parameter's value from
 * OutParameterProcessor according to a typedesc and casts it to the out-parameter union type.
 * Methods are invoked by name through call, which recognises only "$init$" and "get". Any read or
 * write of a field by name always ends in an error, because the object declares no fields.
 */
package ballerina.sql.values;

import ballerina.sql.constants.union_types.OutParameterUnionType;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.sql.nativeimpl.OutParameterProcessor;

public class $NumericArrayOutParameter extends AbstractObjectValue
        implements BObject {

    /**
     * Each instance receives its own lock from the instance initializer below.
     */
    public java.util.concurrent.locks.ReentrantLock $lock;

    {
        $lock = new java.util.concurrent.locks.ReentrantLock();
    }

    public  Object get(io.ballerina.runtime.internal.scheduling.Strand $strand, io.ballerina.runtime.internal.values.TypedescValue $t)  {
        try {
            // Both this object and the typedesc go to the processor, which decides the form of the
            // returned value from them.
            Object outParameterValue = OutParameterProcessor.getOutParameterValue(this, $t);
            Object value = outParameterValue;
            // plain Java objects are wrapped in a handle before the type check
            if (value instanceof BError || value instanceof Number || value instanceof Boolean || value instanceof SimpleValue || value == null) {
                ;
            } else if (value instanceof BRefValue) {
                // Reference values such as arrays, maps and objects are returned as they are; only
                // values matching none of these checks, for example a java.lang.String, get
                // wrapped in a HandleValue.
                ;
            } else {
                value = new io.ballerina.runtime.internal.values.HandleValue(value);
            }
            // A value outside OutParameterUnionType makes the cast throw an error value, and the
            // first catch passes that on untouched.
            return (io.ballerina.runtime.internal.TypeChecker.checkCast(value, OutParameterUnionType.get()));
        } catch(io.ballerina.runtime.internal.values.ErrorValue $ex) {
             // Ballerina errors are rethrown unchanged so they do not end up wrapped twice.
             throw $ex;
        } catch(StackOverflowError throwable) {
             // A stack overflow is trapped into a Ballerina error; this catch has to come before
             // the Throwable catch, which would otherwise swallow it.
             throw io.ballerina.runtime.internal.utils.ErrorUtils.trapError(throwable);
        } catch(Throwable throwable) {
             // Every other Java failure during lookup or wrapping is reported as an interop error.
             throw io.ballerina.runtime.internal.utils.ErrorUtils.createInteropError(throwable);
        }
    }

    public $NumericArrayOutParameter(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /**
     * With no fields to set up, initialisation does nothing and returns nil.
     */
    public  Object $init$(io.ballerina.runtime.internal.scheduling.Strand $strand)  {
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args)   {
        switch (name) {
            case "$init$":
            return $init$(strand);
        case "get":

            // args[0] has to be a TypedescValue; any other type fails with ClassCastException, and
            // an empty args array fails with an index error.
            return get(strand, (io.ballerina.runtime.internal.values.TypedescValue) args[0]);
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(io.ballerina.runtime.api.values.BString fieldName)   {
        String str$fieldName = fieldName.getValue();
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + str$fieldName));
    }

    @Override
    public void set(io.ballerina.runtime.api.values.BString fieldName, Object value)   {
        String str$fieldName = fieldName.getValue();

        // checkFieldUpdate runs first, so an error it raises wins over the no-such-field error
        // below.
        checkFieldUpdate(str$fieldName, value);
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + str$fieldName));
    }

    /**
     * Initialisation writes fail too, because no name matches a field.
     */
    public void setOnInitialization(io.ballerina.runtime.api.values.BString fieldName, Object value)   {
        String str$fieldName = fieldName.getValue();
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + str$fieldName));
    }
}
