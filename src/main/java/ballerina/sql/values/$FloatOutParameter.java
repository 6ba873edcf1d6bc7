/*
 * Makes a Ballerina object without fields whose get method asks OutParameterProcessor for an OUT
 * parameter's value converted to the given typedesc. Errors, numbers, booleans, SimpleValue and
 * BRefValue instances, and null are returned as they are. Other Java objects are wrapped in a
 * HandleValue. The outcome is then cast-checked against OutParameterUnionType. call dispatches the
 * two method names, and every field lookup or update by name raises a "No such field" error.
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

public class $FloatOutParameter extends AbstractObjectValue implements
    BObject {

  public ReentrantLock $lock = new ReentrantLock();

  public Object get(Strand $strand, TypedescValue targetType) {
    Object wrappedValue = null;
    Object outParameterValue = null;
    try {
      outParameterValue = OutParameterProcessor.getOutParameterValue(this,
          targetType);
      // plain Java objects are wrapped as handles
      if (outParameterValue instanceof BError || outParameterValue instanceof Number
          || outParameterValue instanceof Boolean || outParameterValue instanceof SimpleValue
          || outParameterValue == null
          || (outParameterValue instanceof BRefValue)
      ) {
        wrappedValue = outParameterValue;
      } else {
        wrappedValue = new HandleValue(outParameterValue);
      }
      outParameterValue = wrappedValue;
      return TypeChecker.checkCast(outParameterValue, OutParameterUnionType.get());
    } catch (ErrorValue e) {
      throw e;
    } catch (StackOverflowError e) {
      throw ErrorUtils.trapError(e);
    } catch (Throwable e) {
      throw ErrorUtils.createInteropError(e);
    }
  }

  public Object $init$(Strand $strand) {
    return null;
  }

  // Constructor for creating an object type value.
  public $FloatOutParameter(Type type) {
    super(type);
  }

  @Override
  public Object call(Strand $strand, String name, Object... args) {
    Object ret = null;
    switch (name) {
      case "get":
        // The first argument is cast to TypedescValue, so the caller must pass the target type in
        // args[0].
        ret = get($strand, ((TypedescValue) args[0]));
        return ret;
      case "$init$":
        ret = $init$($strand);
        // $init$ produces null, and null is what the caller receives.
        return null;
    }
    throw new ErrorValue(StringUtils.fromString("No such method: " + name));
  }

  @Override
  public Object get(BString fieldName) {
    String stringKey = fieldName.getValue();
    // With no declared fields, every field name leads to this error.
    throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));
  }

  @Override
  public void set(BString fieldName, Object value) {
    String stringKey = fieldName.getValue();
    // The field-update check runs before the missing-field error, so its failure is reported
    // first.
    checkFieldUpdate(stringKey, value);
    throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));
  }

  public void setOnInitialization(BString fieldName, Object value) {
    String stringKey = fieldName.getValue();
    throw new ErrorValue(StringUtils.fromString("No such field: " + stringKey));
  }

}
