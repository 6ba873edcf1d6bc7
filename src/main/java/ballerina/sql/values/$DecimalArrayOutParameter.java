/*
 * Backs a Ballerina out-parameter object that has one real operation: get, which fetches the out
 * value through OutParameterProcessor. The runtime reaches its methods by name through call, which
 * sends "get" to the typed get and "$init$" to an initializer that does nothing. The object
 * declares no fields, so every field read or write by name throws a "No such field" error. get
 * turns the processor's result into a value of OutParameterUnionType, wrapping plain Java objects
 * in a handle, and converts Java throwables into Ballerina errors.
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

public class $DecimalArrayOutParameter extends AbstractObjectValue 
	implements
		BObject {
	
    public ReentrantLock $lock = new ReentrantLock();
    
    public $DecimalArrayOutParameter(Type typeVal) {
        super(typeVal);
    }   


    /**
     * Dispatches by method name. For "get", params[0] must be a TypedescValue. Any name other than
     * "get" or "$init$" throws a "No such method" error.
     */
    @Override
    public java.lang.Object call(io.ballerina.runtime.internal.scheduling.Strand strand, java.lang.String name, java.lang.Object[] params) {
        switch (name) {
        case "get":
            return this.get(strand, (TypedescValue) params[0]);
        case "$init$":
            this.$init$(strand);
            return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }
	
	/**
	 * There are no fields, so every name ends in a "No such field" error.
	 */
	@Override
	public Object get(BString name) {
	  String fieldName = name.getValue();
	  throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
	}

	/**
	 * checkFieldUpdate runs first, so any error it throws surfaces instead of the "No such field"
	 * error below.
	 */
	@Override
	public void set(BString name, Object value) {
	  String fieldName = name.getValue();
	  checkFieldUpdate(fieldName, value);
	  throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
	}

	/**
	 * Like set but without checkFieldUpdate; it still throws for every name.
	 */
	public void setOnInitialization(BString name, Object value) {
	  String fieldName = name.getValue();
	  throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
	}

    /**
     * The typedesc tells OutParameterProcessor which Ballerina type to read the out value as.
     */
    public Object get(io.ballerina.runtime.internal.scheduling.Strand $ballerina_strand, TypedescValue typeDesc) {
    	Object outParameterValue = null;
		try {
			outParameterValue = OutParameterProcessor.getOutParameterValue(this, (BTypedesc)typeDesc);
			// Values that are not Ballerina values are wrapped in a handle
			if (outParameterValue instanceof BError || outParameterValue instanceof Number || outParameterValue instanceof Boolean || outParameterValue instanceof SimpleValue || outParameterValue == null
					|| outParameterValue instanceof BRefValue) {
				// A value the runtime already understands is cast as it is; for example, a
				// BigDecimal is a Number and takes this branch, and so does null.
				return (TypeChecker.checkCast(outParameterValue, OutParameterUnionType.get()));
			} else {
				// For example, a java.lang.String result fails every instanceof test above and
				// arrives here wrapped as a HandleValue.
				return (TypeChecker.checkCast(new HandleValue(outParameterValue), OutParameterUnionType.get()));
			}
		} catch (ErrorValue e) {
			// Ballerina errors, including any that checkCast raises, pass through unchanged. This
			// catch must come before the Throwable catch, which would otherwise rewrap them as
			// interop errors.
			throw e;
		} catch (StackOverflowError e) {
			// Stack overflow becomes a trapped Ballerina error rather than an interop error, so
			// this catch must also precede the Throwable catch.
			throw ErrorUtils.trapError(e);
		} catch (Throwable e) {
			// Any other exception or error from the processor or the cast is reported as an
			// interop error.
			throw ErrorUtils.createInteropError(e);
		}
    }
    

    /**
     * Nothing to initialize, so this always returns null.
     */
    public java.lang.Object $init$(io.ballerina.runtime.internal.scheduling.Strand $ballerina_strand) {
        return null;
    }

}
