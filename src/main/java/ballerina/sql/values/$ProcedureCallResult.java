/*
 * Holds the outcome of a stored-procedure call as a runtime object with three untyped fields: an
 * execution result, a query result and an optional custom result iterator. Construction runs
 * $init$, which clears the two result fields and then goes through call to init, which stores the
 * iterator. getNextQueryResult hands the object to the native client, or to the stored iterator
 * when one was given. close always goes to the native client. Field reads and writes go by name
 * through switch statements, and an unknown name raises an ErrorValue.
 */
package ballerina.sql.values;

import ballerina.sql._1.client;
import ballerina.sql.constants.strings.CustomResultIteratorString;
import ballerina.sql.constants.strings.ExecutionResultString;
import ballerina.sql.constants.strings.QueryResultString;
import ballerina.sql._1.types.object_types.CustomResultIterator;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $ProcedureCallResult extends AbstractObjectValue implements BObject{
/**
 * Only the three names accepted by get and set reach these slots.
 */
Object executionResult;
Object queryResult;
Object customResultIterator;
public ReentrantLock $lock = new ReentrantLock();
public $ProcedureCallResult(Type $t){
super($t);}
/**
 * A null iterator field selects the native client; any other value must pass the
 * CustomResultIterator type check below.
 */
public Object getNextQueryResult(Strand __strand){
// Without a custom iterator the native client supplies the next result
if(((BObject)this).get(CustomResultIteratorString.value)== null){
return client.getNextQueryResult(__strand, this);}else{
// checkCast fails before any call is made if the stored value is not of the CustomResultIterator
// object type.
BObject iterator = (BObject)TypeChecker.checkCast(((BObject)this).get(CustomResultIteratorString.value),
CustomResultIterator.get());
// The iterator receives this object itself, so it can read and update the result fields.
return iterator.call(__strand, "getNextQueryResult", new Object[]{
this});
}
}
public Object close(Strand __strand){
return client.closeCallResult(__strand, this);
}
public Object $init$(Strand __strand,Object customResultIterator){
BString fieldName$executionResult = ExecutionResultString.value;
// setOnInitialization writes the field without the checkFieldUpdate step that set applies.
this.setOnInitialization(fieldName$executionResult,null);
BString fieldName$queryResult = QueryResultString.value;
this.setOnInitialization(fieldName$queryResult,null);
Object initData$CustomResultIterator = customResultIterator;
// init is reached by name through call, which reads the iterator from args[0].
return ((BObject)this).call(__strand, "init", new Object[]{
initData$CustomResultIterator});
}
public Object init(Strand __strand,Object customResultIterator){
BString fieldName$CustomResultIterator = CustomResultIteratorString.value;
this.setOnInitialization(fieldName$CustomResultIterator,customResultIterator);
return null;}

@Override
public  Object call(Strand strand, String methodName, Object[] args) {
 switch (methodName) {
case "getNextQueryResult":
 return getNextQueryResult(strand);
case "init":
return init(strand,(args[0]));
case "close":
 return close(strand);
case "$init$":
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
case "queryResult":
return queryResult;

case "customResultIterator":
return customResultIterator;

case "executionResult":
return executionResult;

}
throw new ErrorValue(StringUtils.fromString("No such field: " + accessKey));
}

@Override
public void set(BString accessKey,Object value){
String fieldName;
// checkFieldUpdate runs before the write, so if it throws, no field changes.
checkFieldUpdate(fieldName = accessKey.getValue(),value);
set(fieldName,accessKey,value);
}

protected void set(String key,BString $accessKey,Object $value) {
 switch (key) {
case "queryResult":
this.queryResult=$value;
break;

case "customResultIterator":
customResultIterator=$value;
break;

case "executionResult":
executionResult=$value;
break;

default:throw new ErrorValue(StringUtils.fromString("No such field: " + key));}
}

public void setOnInitialization(BString accessKey,Object value) {
set(accessKey.getValue(),accessKey,value);
}

}
