/*
 * Runtime object for a parameterized SQL template that holds two array fields, strings and
 * insertions. $init$ first stores a default read-only strings array and then dispatches through
 * call to init, which stores the given insertions; both of these methods return null. Field reads
 * and writes go by name through switch statements, and any other name throws an ErrorValue. Writes
 * made through set run the inherited checkFieldUpdate first, while setOnInitialization stores the
 * value directly without that check.
 */
package ballerina.sql.values;

import ballerina.sql._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.strings.EmptyString;
import ballerina.sql.constants.strings.Insertions;
import ballerina.sql.constants.strings.Separator;
import ballerina.sql.constants.strings.StringsKey;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.util.concurrent.locks.ReentrantLock;

public class $$rawTemplate$ParameterizedQuery$_0 extends AbstractObjectValue implements BObject {
    ArrayValue strings;
    ArrayValue insertions;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Uses setOnInitialization, so the insertions are stored without the field-update check that
     * set would run.
     */
    public Object init(Strand __strand, ArrayValue insertions) {
        this.setOnInitialization(Insertions.value, insertions);



        return null;
    }

    public Object $init$(Strand __strand, ArrayValue insertions) {
        // The array's type is the intersection of a string array and readonly, with the read-only
        // string array type as its effective type.
        BIntersectionType $iType = new BIntersectionType("", SqlModule.module, new Type[] {StringArrayType.type,
            PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyStringArrayType.type, 6, true);

        // Default strings holds exactly two elements, separator then empty string. With one
        // insertion, this gives a template of the form separator, insertion, empty.
        Object $array_value = new ArrayValueImpl($iType, new io.ballerina.runtime.internal.values.ListInitialValueEntry[] {new ListInitialValueEntry.ExpressionEntry(Separator.value), new ListInitialValueEntry.ExpressionEntry(EmptyString.value)});

        // strings is stored before init runs, so both fields are set by the time $init$ returns.
        this.setOnInitialization(StringsKey.value, $array_value);



        return this.call(__strand, "init", new Object[] {insertions});
    }

    public $$rawTemplate$ParameterizedQuery$_0(Type $type) {
        super($type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Both methods take one ArrayValue argument, so a non-array args[0] throws
        // ClassCastException; whatever either method returns is dropped, and call returns null.
        switch (methodName) {
            case "init":
                this.init(strand, (ArrayValue) args[0]);
                return null;
            case "$init$":
                this.$init$(strand, (ArrayValue) args[0]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString fieldName) {    return get(fieldName.getValue());    }

    public Object get(String fieldName) {    switch (fieldName) {
        case "strings":
            return strings;
        case "insertions":
            return insertions;
    }
    throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));    }

    @Override public void set(BString fieldName, Object value) {
    String stringKey;checkFieldUpdate(stringKey=fieldName.getValue(), value);set(stringKey, fieldName, value);}
    protected void set(String fieldName, BString originalFieldNameObject, Object value) {
        switch (fieldName) {
            case "strings":
                // A value that is not an ArrayValue throws ClassCastException here, after
                // checkFieldUpdate has already run.
                this.strings = (ArrayValue) value;
                return;
            case "insertions":
                this.insertions = (ArrayValue) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
    public void setOnInitialization(BString fieldName, Object value) {    set(fieldName.getValue(), fieldName, value);    }

}
