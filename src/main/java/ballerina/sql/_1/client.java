/*
 * Bridges the Ballerina sql client to Java helpers. The four iterator and call-result methods pass
 * the object to RecordIteratorUtils or ProcedureCallResultUtils. They wrap any plain Java object
 * they get back in a HandleValue and check it against a union type before returning it. Each of
 * these lets an ErrorValue through unchanged, turns a StackOverflowError into a trapped error and
 * wraps any other Throwable as an interop error. The remaining methods build the error for calls
 * on a closed stream and return fixed typedescs for query, queryRow and call, ignoring the query
 * they are given.
 */
package ballerina.sql._1;

import ballerina.lang_0046value._0.value;
import ballerina.sql._1.constants.array_types.TypedescArrayType;
import ballerina.sql.constants.strings.StreamClosedMessage;
import ballerina.sql._1.constants.type_ref_types.ApplicationError;
import ballerina.sql.constants.union_types.NextResultOrErrorType;
import ballerina.sql.constants.union_types.BooleanOrErrorType;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.identifiers.global_vars.$td$$anonType$query$Client$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.sql.utils.ProcedureCallResultUtils;
import io.ballerina.stdlib.sql.utils.RecordIteratorUtils;

public class client {
    /**
     * Builds an ApplicationError whose message is StreamClosedMessage. Its detail comes from a map
     * typedesc instantiated with zero initial entries and then made read-only through
     * cloneReadOnly on the given strand.
     */
    public static ErrorValue closedStreamInvocationError(Strand $strand) {
        // A null cause means the error has no cause.
        ErrorValue cause = ((ErrorValue) (Object) null);
        // the error detail is an empty read-only map
        Object detail = value.cloneReadOnly($strand, ((TypedescValue) new io.ballerina.runtime.internal.values.TypedescValueImpl(new io.ballerina.runtime.internal.types.BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[0]));
        return new ErrorValue(ApplicationError.get(), StreamClosedMessage.value, cause, (BMap) detail);
    }

    public static Object nextResult(Strand $strand, BObject iterator) {
        try {
            Object result = RecordIteratorUtils.nextResult(iterator);
            // A value the runtime already handles passes through as it is: an error, a number, a
            // boolean, a simple value, a reference value or null. Any other Java object is wrapped
            // in a HandleValue so it can be returned as a handle. For example, a Boolean stays a
            // Boolean, while a plain Object becomes a HandleValue around it.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // If the result does not fit NextResultOrErrorType, checkCast raises an error, which
            // the catch clauses below either rethrow or wrap.
            return TypeChecker.checkCast(result, NextResultOrErrorType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e1) {
            throw ErrorUtils.trapError(e1);
        } catch (Throwable e2) {
            throw ErrorUtils.createInteropError(e2);
        }
    }

    /**
     * Same wrapping and error handling as nextResult, but it closes the iterator and checks the
     * result against CloseResult.
     */
    public static Object closeResult(Strand $strand, BObject iterator) {
        try {
            Object result = RecordIteratorUtils.closeResult(iterator);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, CloseResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e1) {
            throw ErrorUtils.trapError(e1);
        } catch (Throwable e2) {
            throw ErrorUtils.createInteropError(e2);
        }
    }

    /**
     * Moves a procedure call result on to its next query result. The outcome must fit
     * BooleanOrErrorType, and the error handling is the same as in the iterator methods.
     */
    public static Object getNextQueryResult(Strand $strand, BObject callResult) {
        try {
            Object result = ProcedureCallResultUtils.getNextQueryResult(callResult);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, BooleanOrErrorType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e1) {
            throw ErrorUtils.trapError(e1);
        } catch (Throwable e2) {
            throw ErrorUtils.createInteropError(e2);
        }
    }

    /**
     * Closes a procedure call result, with the same wrapping, CloseResult check and error handling
     * as closeResult.
     */
    public static Object closeCallResult(Strand $strand, BObject callResult) {
        try {
            Object result = ProcedureCallResultUtils.closeCallResult(callResult);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, CloseResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e1) {
            throw ErrorUtils.trapError(e1);
        } catch (Throwable e2) {
            throw ErrorUtils.createInteropError(e2);
        }
    }

    /**
     * Returns the same shared typedesc on every call, whatever sqlQuery holds.
     */
    public static TypedescValue $Client_Client_query_rowType(Strand $strand, BObject sqlQuery) {
        return $td$$anonType$query$Client$_0.typedesc;
    }

    /**
     * Creates a new anydata typedesc on each call, whatever sqlQuery holds.
     */
    public static TypedescValue $Client_Client_queryRow_returnType(Strand $strand, BObject sqlQuery) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * Always returns an empty typedesc array.
     */
    public static ArrayValue $Client_Client_call_rowTypes(Strand $strand, BObject sqlQuery) {
        return new ArrayValueImpl(TypedescArrayType.type, (BListInitialValueEntry[]) (Object) new ListInitialValueEntry[0]);
    }
}
