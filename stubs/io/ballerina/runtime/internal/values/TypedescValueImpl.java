// Stand-in for the host runtime: a type descriptor value; instantiate builds a map, record or list of its type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class TypedescValueImpl implements TypedescValue {

    private final Type describingType;
    private final MapValue annotations;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    public TypedescValueImpl(Type describingType, MapValue annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    /**
     * A map or record of the describing type with the entries put in (record defaults fill the rest), or a
     * list; frozen when the describing type is an intersection with readonly.
     */
    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        Type t = describingType;
        boolean readonly = false;
        while (true) {
            if (t instanceof BTypeReferenceType) {
                t = ((BTypeReferenceType) t).getReferredType();
            } else if (t instanceof BIntersectionType) {
                readonly |= ((BIntersectionType) t).isReadOnly();
                t = ((BIntersectionType) t).getEffectiveType();
            } else {
                break;
            }
        }
        if (t instanceof BMapType || t instanceof BRecordType) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(describingType);
            BMapInitialValueEntry[] entries = new BMapInitialValueEntry[initialValues.length];
            System.arraycopy(initialValues, 0, entries, 0, initialValues.length);
            if (t instanceof BRecordType) {
                ((BRecordType) t).applyDefaults(map);
            }
            map.populateInitialValues(entries);
            if (readonly) {
                map.freezeDirect();
            }
            return map;
        }
        if (t instanceof BArrayType) {
            BListInitialValueEntry[] entries = new BListInitialValueEntry[initialValues.length];
            System.arraycopy(initialValues, 0, entries, 0, initialValues.length);
            ArrayValueImpl list = new ArrayValueImpl(describingType, entries);
            if (readonly) {
                list.freezeDirect();
            }
            return list;
        }
        // Any other type, tuples included, ends here with an error value, while the runtime also
        // builds tuple values.
        throw new ErrorValue(StringUtils.fromString("cannot create a value of type '" + describingType + "'"));
    }

    @Override
    public Type getType() {
        return new BTypedescType(describingType);
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public void freezeDirect() {
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
