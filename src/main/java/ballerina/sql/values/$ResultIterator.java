/*
 * Iterates over query results through an object with three fields, isClosed, err and
 * customResultIterator, which every method reads and writes through the string-keyed get and set.
 * $init$ clears isClosed and then runs init by name through call, which stores the error and the
 * optional custom iterator. Each next fetches a row from client.nextResult or from the custom
 * iterator's nextResult and wraps it in a new record under the value key. At the end of the data
 * or on an error, next marks the iterator closed. close releases the result through
 * client.closeResult only while the iterator is still open and holds no error.
 */
package ballerina.sql.values;

import ballerina.sql._1.client;
import ballerina.sql.constants.strings.CustomResultIteratorString;
import ballerina.sql.constants.strings.ErrString;
import ballerina.sql.constants.strings.IsClosed;
import ballerina.sql.constants.strings.ValueString;
import ballerina.sql._1.types.object_types.CustomResultIterator;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql._1.types.record_types.$anonType$return$next$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

public class $ResultIterator extends AbstractObjectValue implements BObject 
            {

    boolean isClosed;
    Object err;
    Object customResultIterator;
    public ReentrantLock $lock = new ReentrantLock();

    public Object $init$(Strand strand, Object err, Object customResultIterator) {
        // The flag is cleared before init runs, so the first next finds the iterator open.
        isClosed = false;
        this.call(strand, "init", new Object[]{err, customResultIterator});
        return null;
    }

    public Object init(Strand strand, Object err, Object customResultIterator) {
        this.setOnInitialization(ErrString.value, err);
        this.setOnInitialization(CustomResultIteratorString.value, customResultIterator);
        return null;
    }

    public Object next(Strand strand) {
        Object result = null;
        Object nextValue = null;
        
        // Three cases are handled: closed, open with a stored error, and open without one. Only
        // the last case fetches a row.
        if (!(boolean)this.get(IsClosed.value)) {
            if (this.get(ErrString.value) == null) {
                // Without a custom iterator, the shared client.nextResult reads the row. Otherwise
                // the stored object is cast to CustomResultIterator and its nextResult is called
                // by name.
                if (this.get(CustomResultIteratorString.value) == null) {
                    result = client.nextResult(strand, this);
                }
                else {
                    result = ((BObject)TypeChecker.checkCast(this.get(CustomResultIteratorString.value), CustomResultIterator.get())).call(strand, "nextResult", this);
                }
                // A result that is not of the row record type is either null, meaning no more
                // rows, or is treated as an error value.
                if (!TypeChecker.checkIsType(result, $anonType$query$Client$_0.get())) {
                    if (result == null) {
                        (this).set(IsClosed.value, true);
                        nextValue = result;
                    }
                    else {
                        // The error is stored before the iterator is closed, so later next calls
                        // on the closed iterator return that same error.
                        ErrorValue error = (ErrorValue) result;
                        (this).set(ErrString.value, error);
                        (this).set(IsClosed.value, true);
                        nextValue = this.get(ErrString.value);
                    }
                }
                else {
                    // The row is not returned bare: it becomes the value field of a new record
                    // built from the $anonType$return$next$_0 type.
                    TypedescValue valueTypedesc = new TypedescValueImpl($anonType$return$next$_0.get());
                    MapValueImpl row = (MapValueImpl) result;
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                            new MappingInitialValueEntry.KeyValueEntry(ValueString.value, row)};
                    nextValue = valueTypedesc.instantiate((BInitialValueEntry[]) (Object) entries);
                }
            }
            else {
                // An error stored earlier, such as one passed to init, is returned without
                // fetching a row and without closing the iterator.
                nextValue = this.get(ErrString.value);
            }
        }
        else {
            // A closed iterator that holds an error gives that error again.
            nextValue = this.get(ErrString.value) != null ? this.get(ErrString.value) : client.closedStreamInvocationError(strand);
        }
        return nextValue;
    }

    public Object close(Strand strand) {
        Object closeResult = null;
        
        // Nothing is released when the iterator is already closed or holds an error, and the
        // result is then null.
        if (((boolean)this.get(IsClosed.value)) || (this.get(ErrString.value) != null)) {
            closeResult = null;
        }
        else {
            closeResult = client.closeResult(strand, this);
            // The closed flag is set only when closeResult returns null. A non-null result is
            // returned to the caller and leaves the iterator open, so close can be called again.
            if (closeResult == null) {
                (this).set(IsClosed.value, true);
            }
        }
        return closeResult;
    }

    public $ResultIterator(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] paramList) {
        switch (methodName) {
            case "init" :
                return init(strand, paramList[0], paramList[1]);
            case "next" :
                return next(strand);
            case "close" :
                return close(strand);
            case "$init$" :
                return $init$(strand, paramList[0], paramList[1]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    protected void set(String name, BString key, Object value) {
        switch (name) {
            case "isClosed":
                // The value is unboxed to boolean here, so a null or non-Boolean value fails at
                // this point.
                isClosed = (boolean)value;
                return;
            case "customResultIterator":
                customResultIterator = value;
                return;
            case "err":
                err = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String name = key.getValue();
        // checkFieldUpdate runs before the field is written, a step that setOnInitialization
        // skips.
        checkFieldUpdate(name, value);
        this.set(name, key, value);
    }

    public Object get(String name) {
        switch (name) {
            case "isClosed":
                return isClosed;
            case "customResultIterator":
                return customResultIterator;
            case "err":
                return err;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public Object get(BString key) {
        String name = key.getValue();
        return this.get(name);
    }
    /**
     * init uses this to write err and customResultIterator without the checkFieldUpdate call that
     * set makes.
     */
    public void setOnInitialization(BString key, Object value) {
        String name = key.getValue();
        this.set(name, key, value);
    }

    

}
