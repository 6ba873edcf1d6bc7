/*
 * Wraps one value in a runtime object whose only field is named value. Construction goes $init$ to
 * call to init, and init stores the argument through setOnInitialization, which skips the
 * checkFieldUpdate step used by set. Any name other than value makes get and set throw an
 * ErrorValue.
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

public class $RealValue extends AbstractObjectValue implements BObject{
Object value;
public ReentrantLock $lock = new ReentrantLock();
public $RealValue(Type $t){
super($t);}
public Object $init$(Strand __strand,Object value){
Object initData$value = value;
// init is dispatched by name through call, which takes the value from args[0].
return ((BObject)this).call(__strand, "init", new Object[]{
initData$value});
}
public Object init(Strand __strand,Object value){
BString fieldName$Value = ValueString.value;
this.setOnInitialization(fieldName$Value,value);
return null;}

@Override
public  Object call(Strand strand, String methodName, Object[] args) {
 switch (methodName) {
case "init":
return init(strand,(args[0]));
case "$init$":
 // The $init$ result is discarded; init always returns null anyway.
 $init$(strand,(args[0]));
 return null;
default:
throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));}
}

@Override
public Object get(BString accessKey){
return get(accessKey.getValue());
}

public Object get(String accessKey) {
switch (accessKey) {
case "value":
// Holds what init or a later set stored, possibly null.
return value;

}
throw new ErrorValue(StringUtils.fromString("No such field: " + accessKey));
}

@Override
public void set(BString accessKey,Object value){
String fieldName;
// If checkFieldUpdate throws, the stored value is left unchanged.
checkFieldUpdate(fieldName = accessKey.getValue(),value);
set(fieldName,accessKey,value);
}

protected void set(String key,BString $accessKey,Object value) {
 switch (key) {
case "value":
this.value=value;
break;

default:throw new ErrorValue(StringUtils.fromString("No such field: " + key));}
}

public void setOnInitialization(BString accessKey,Object value) {
set(accessKey.getValue(),accessKey,value);
}

}
