/*
 * Object value whose one real method, get, turns a cursor out-parameter into a typed stream of
 * rows. It passes itself and the requested row type to OutParameterProcessor and casts the result
 * to a stream type. It declares no fields, so reads, writes and initialization writes by field
 * name raise a no-such-field error. The call method dispatches by name to get or to the empty
 * $init$, and each instance creates its own ReentrantLock in the constructor.
 */
package ballerina.sql.values;

import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.stdlib.sql.nativeimpl.OutParameterProcessor;

import java.util.concurrent.locks.ReentrantLock;

public class $CursorOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock;


    public $CursorOutParameter(Type type) {
        super(type);
        this.$lock = new ReentrantLock();
    }

    public Object $init$(Strand $strand$) {
        return null;
    }

    /**
     * The native result is cast to a stream of the open row record type with CloseResult as its
     * completion type, so a value of any other shape raises a cast error here.
     */
    public StreamValue get(Strand $strand$, TypedescValue rowType) {
        // Errors are normalized on the way out. An ErrorValue from the native call or from the
        // cast is rethrown unchanged, a StackOverflowError is converted by ErrorUtils.trapError,
        // and any other Throwable is wrapped by ErrorUtils.createInteropError.
        try {
            return (StreamValue) TypeChecker.checkCast(OutParameterProcessor.getOutCursorValue(this,
                        (BTypedesc) rowType),
                    new BStreamType($anonType$query$Client$_0.get(), CloseResult.get()));
        } catch (ErrorValue error) {
            throw error;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable error) {
            throw ErrorUtils.createInteropError(error);

        }
    }


    @Override
    public Object get(BString fieldName) {
        String fieldNameStringValue = (fieldName).getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
    }

    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStringValue = (fieldName).getValue();
        // The inherited update check runs first. If it does not throw, the no-such-field error
        // follows for every name.
        checkFieldUpdate(fieldNameStringValue, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String fieldNameStringValue = (fieldName).getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
            case "get":
                // args[0] must be a TypedescValue or the cast fails. $init$ takes no arguments and
                // returns null.
                return this.get(strand, (TypedescValue) args[0]);
            case "$init$":
                return this.$init$(strand);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }


}
