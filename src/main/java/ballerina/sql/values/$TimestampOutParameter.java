/*
 * Lets Ballerina code read an out-parameter through an object with no fields. get hands this
 * object and the requested type descriptor to OutParameterProcessor and wraps any result that is
 * not a runtime value in a HandleValue. It then returns the value after a cast to the
 * OutParameterUnionType union. call dispatches "get" and "$init$" by name, and every field
 * accessor throws a no-such-field ErrorValue. The lock is created in the constructor, so it exists
 * before any method runs.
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

public class $TimestampOutParameter extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock;

    public Object get(Strand $$strand, TypedescValue $current) {
        try {
            // The descriptor is passed on as a BTypedesc; if the processor throws an ErrorValue,
            // the wrapping is skipped and the first catch clause takes over.
            Object ofd = OutParameterProcessor.getOutParameterValue(this, ((BTypedesc) $current));
            // plain Java objects are wrapped in a handle before being returned
            if (!(ofd instanceof BError) && !(ofd instanceof Number) && !(ofd instanceof Boolean) && !(ofd instanceof SimpleValue) && ofd != null && !(ofd instanceof BRefValue)) {
                // Reached only when every negated test holds; for example, null, a Double, a
                // Boolean or a BError is returned unwrapped, while any other Java object becomes a
                // handle.
                Object rawValue = ofd;
                ofd = new HandleValue(rawValue);
            }
            return TypeChecker.checkCast(ofd, OutParameterUnionType.get());
        } catch (ErrorValue err) {
            // This clause must stay ahead of the Throwable clause so Ballerina errors keep their
            // identity instead of becoming interop errors.
            throw err;
        } catch (StackOverflowError ex) {
            // A stack overflow is trapped into a Ballerina error rather than reported as an
            // interop failure.
            throw ErrorUtils.trapError(ex);
        } catch (Throwable th) {
            throw ErrorUtils.createInteropError(th);
        }
    }

    public Object $init$(Strand $$strand) {
        return null;
    }

    public $TimestampOutParameter(Type type) {
        super(type);
        this.$lock = new ReentrantLock();
    }

    @Override
    public Object call(Strand strand, java.lang.String name, java.lang.Object... args) {
        return switch (name) {
            case "get":
                // The TypedescValue cast on args[0] is unchecked; a wrong or missing argument
                // throws a Java exception.
                yield this.get(strand, (TypedescValue)args[0]);
            case "$init$":
                this.$init$(strand);
                yield null;
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        };
    }

    @Override
    public Object get(BString name) {
        java.lang.String fieldName = name.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        java.lang.String fieldName;
        // checkFieldUpdate runs first, so any error it raises replaces the no-such-field error
        // below.
        checkFieldUpdate(fieldName = name.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        java.lang.String fieldName = name.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}
