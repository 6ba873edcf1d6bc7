/*
 * Backs a Ballerina object with a single field, value, that is set during initialization. $init$
 * goes through call to init, and init stores its argument with setOnInitialization. Access by name
 * switches on the Java string, accepts only "value", and throws a "No such field" error for any
 * other name. The public set validates with checkFieldUpdate before writing, while the
 * initialization path writes the field directly.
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

public class $DoubleArrayValue extends AbstractObjectValue
    implements
    BObject {

	/**
	 * Holds whatever init or set stored; it stays null until one of them runs.
	 */
	Object value;
    public ReentrantLock $lock = new ReentrantLock();
    
    
	/**
	 * Returns call's result, which is null for "init". For example, $init$(s, x) leads to call(s,
	 * "init", {x}), then to init(s, x), which sets value to x.
	 */
	public java.lang.Object $init$(io.ballerina.runtime.internal.scheduling.Strand __strand, java.lang.Object value) {
		// call self.init(value);
		return this.call(__strand, "init",
			new Object[] { value });

	}

	public java.lang.Object init(io.ballerina.runtime.internal.scheduling.Strand __strand, java.lang.Object value) {
		// self.value = value;
		// The field name comes from ValueString.value; set throws unless it reads "value".

		this.setOnInitialization(
			ValueString.value, value);

		return null;		
	}
	
    public $DoubleArrayValue(Type type) {
        super(type);
    }


    /**
     * Both names read parameters[0], so at least one element is required. Routed calls return
     * null, and an unknown name throws "No such method".
     */
    @Override
    public Object call(Strand strand, java.lang.String name, Object[] parameters) {
    	switch (name) {
        case "init":
            this.init(strand, parameters[0]);
            return null;
        case "$init$":
            this.$init$(strand, parameters[0]);
            return null;
    	}
    	throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }
    
    @Override
    public Object get(BString name) {
        return get(name.getValue());
    }
    
    /**
     * Only "value" matches; any other name reaches the error.
     */
    public Object get(java.lang.String fieldName) {
      switch (fieldName) {
        case "value":
          return this.value;
      }
      throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    
    /**
     * If checkFieldUpdate throws, nothing is written and value keeps its previous content.
     */
    @Override
    public void set(BString name, Object value) {
        java.lang.String fieldName = name.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
      }
    
	/**
	 * This writer is shared by set and setOnInitialization. fieldName alone picks the case.
	 */
	protected void set(java.lang.String fieldName,
            io.ballerina.runtime.api.values.BString name, java.lang.Object value) {
		switch (fieldName) {
		case "value":
			this.value = value;
			return;
		}
		throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
	  }

    /**
     * Skips the checkFieldUpdate step that the public set runs, so init can store the first value
     * directly.
     */
    public void setOnInitialization(io.ballerina.runtime.api.values.BString name, Object value) {
    	java.lang.String fieldName = name.getValue();
        set(fieldName, name, value);
      }

}
