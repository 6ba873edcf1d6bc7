/*
 * Makes a Ballerina object that holds one field, value, read through get and written through set
 * by field name. Construction calls $init$, which dispatches through call to init. init writes the
 * argument with setOnInitialization, bypassing checkFieldUpdate. Writes made later through
 * set(BString, Object) are checked first. Unknown field names raise "No such field" and unknown
 * method names raise "No such method".
 */
package ballerina.sql.values;

import ballerina.sql.constants.strings.ValueString;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $FloatValue extends AbstractObjectValue implements
    BObject {

  Object value;

  public ReentrantLock $lock = new ReentrantLock();

  public Object $init$(Strand $strand, Object value1) {
    // Routed through call so the init step uses the same name dispatch as other calls; it returns
    // null.
    return this.call($strand, "init", new Object[]{
        (value1)});
  }

  public Object init(Strand $strand, Object value1) {
    this.setOnInitialization(ValueString.value, value1);

    return null;
  }

  // Constructor for creating an object type value.
  public $FloatValue(Type type) {
    super(type);
  }

  @Override
  public Object call(Strand $strand, String name, Object... args) {
    switch (name) {
      case "init":
        init($strand, args[0]);
        return null;
      case "$init$":
        $init$($strand, args[0]);
        return null;
    }
    throw new ErrorValue(StringUtils.fromString("No such method: " + name));
  }

  @Override
  public Object get(BString fieldName) {
    return this.get(fieldName.getValue());
  }

  public Object get(final String name$) {
    switch (name$) {
      case "value":
        return this.value;
    }
    throw new ErrorValue(StringUtils.fromString("No such field: " + name$));
  }

  @Override
  public void set(BString fieldName, Object value1) {
    String name$ = fieldName.getValue();
    // The check comes before the assignment, so a rejected update does not change value.
    checkFieldUpdate(name$, value1);
    this.set(name$, fieldName, value1);
  }

  protected void set(final String name$, BString fieldName, Object value1) {
    switch (name$) {
      case "value":
        this.value = value1;
        return;
    }
    throw new ErrorValue(StringUtils.fromString("No such field: " + name$));
  }

  public void setOnInitialization(BString fieldName, Object value1) {
    this.set(fieldName.getValue(), fieldName, value1);
  }

}
