/*
 * Exposes a database out-parameter as a runtime object with no fields and one working method, get.
 * get reads the parameter's value through the native OutParameterProcessor for the given type
 * descriptor. It wraps plain Java objects in handles and checks the result against the
 * out-parameter union type. Field access by name always throws, and call accepts only get and
 * $init$.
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

public class $RefOutParameter extends AbstractObjectValue implements BObject{
public ReentrantLock $lock = new ReentrantLock();
public $RefOutParameter(Type $t){
super($t);}
public Object get(Strand __strand,TypedescValue typeDesc){
// Failures become Ballerina errors: an ErrorValue is rethrown untouched, a stack overflow goes
// through trapError, and any other Throwable becomes an interop error.
try{Object outParameterValue=OutParameterProcessor.getOutParameterValue(this, (BTypedesc)typeDesc);
// Plain Java objects are wrapped in a handle before the type check
if(!(outParameterValue instanceof BError)&&!(outParameterValue instanceof Number)&&!(outParameterValue instanceof Boolean)&&!(outParameterValue instanceof SimpleValue)&&outParameterValue!=null&&!(outParameterValue instanceof BRefValue)){
// A Number such as java.lang.Integer is returned unwrapped, whereas an object of none of the
// listed kinds, such as a java.lang.String, becomes a HandleValue.
outParameterValue=new HandleValue(outParameterValue);
}
// checkCast throws for a value outside the union type, and the catch clauses below handle that
// error like any other.
return TypeChecker.checkCast(outParameterValue, OutParameterUnionType.get());
}catch(ErrorValue e){
throw e;
}catch(StackOverflowError e){
throw ErrorUtils.trapError(e);
}catch(Throwable e){
throw ErrorUtils.createInteropError(e);
}
}
public Object $init$(Strand __strand){
return null;}

@Override
public  Object call(Strand strand, String methodName, Object[] args) {
 switch (methodName) {
case "get":
 // args[0] must be a TypedescValue, or the cast throws before get starts.
 return get(strand,(TypedescValue)(args[0]));
case "$init$":
 return $init$(strand);
default:
throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));}
}

@Override
public Object get(BString accessKey){
String fieldName;
throw new ErrorValue(StringUtils.fromString("No such field: " + (fieldName = accessKey.getValue())));
}

@Override
public void set(BString accessKey,Object value){
String fieldName;
// checkFieldUpdate still runs here, so an error it raises comes out instead of the no-such-field
// error.
checkFieldUpdate(fieldName = accessKey.getValue(),value);
throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));}

public void setOnInitialization(BString accessKey,Object value) {
String fieldName;
throw new ErrorValue(StringUtils.fromString("No such field: " + (fieldName = accessKey.getValue())));
}

}
