// Stand-in for the host runtime: checks values against types (structurally, by type ids for objects and errors) and converts numbers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.XmlValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Basic types go by the Java class of the value (int = Long, float = Double, decimal = DecimalValue,
 * string = BString, xml = XmlValue, boolean = Boolean, byte = Integer/Long in 0..255, nil = null). A record field is required
 * when its flags carry REQUIRED (0x100); any other field may be absent.
 */
public final class TypeChecker {

    private static final long REQUIRED = 0x100L;

    private TypeChecker() {
    }

    public static boolean checkIsType(Object value, Type type) {
        return isType(value, type);
    }

    /** Returns the value itself when it belongs to the type, else throws an error value. */
    public static Object checkCast(Object value, Type type) {
        // In this stub a cast between numeric types, such as int 3 to float, throws the error
        // value below, whereas the runtime's cast converts the number when the target is numeric.
        if (isType(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + describe(value)
                + "' cannot be cast to '" + type + "'"));
    }

    public static long anyToInt(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || d >= 0x1p63 || d < -0x1p63) {
                throw conversionError(value, "int");
            }
            return (long) Math.rint(d);
        }
        if (value instanceof DecimalValue) {
            return decimalToInt(((DecimalValue) value).value(), value);
        }
        if (value instanceof BString) {
            String text = ((BString) value).getValue().trim();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                try {
                    return decimalToInt(new BigDecimal(text), value);
                } catch (NumberFormatException e2) {
                    throw conversionError(value, "int");
                }
            }
        }
        throw conversionError(value, "int");
    }

    public static DecimalValue anyToDecimal(Object value) {
        if (value instanceof DecimalValue) {
            return (DecimalValue) value;
        }
        if (value instanceof Long || value instanceof Integer) {
            return new DecimalValue(BigDecimal.valueOf(((Number) value).longValue()));
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw conversionError(value, "decimal");
            }
            return new DecimalValue(BigDecimal.valueOf(d));
        }
        if (value instanceof BString) {
            try {
                return new DecimalValue(new BigDecimal(((BString) value).getValue().trim()));
            } catch (NumberFormatException e) {
                throw conversionError(value, "decimal");
            }
        }
        throw conversionError(value, "decimal");
    }

    /** The type of a value: its basic type, or the type a reference value carries. */
    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        } else if (value instanceof Long) {
            return PredefinedTypes.TYPE_INT;
        } else if (value instanceof Integer) {
            return isByte(value) ? PredefinedTypes.TYPE_BYTE : PredefinedTypes.TYPE_INT;
        } else if (value instanceof Double) {
            return PredefinedTypes.TYPE_FLOAT;
        } else if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        } else if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        } else if (value instanceof DecimalValue) {
            return PredefinedTypes.TYPE_DECIMAL;
        } else if (value instanceof BRefValue) {
            return ((BRefValue) value).getType();
        }
        return null;
    }

    // ---- value against type ----

    private static boolean isType(Object v, Type t) {
        if (t == null) {
            return false;
        }
        if (t instanceof BTypeReferenceType) {
            return isType(v, ((BTypeReferenceType) t).getReferredType());
        }
        if (t instanceof BIntersectionType) {
            BIntersectionType it = (BIntersectionType) t;
            return isType(v, it.getEffectiveType()) && (!it.isReadOnly() || isReadonlyValue(v));
        }
        if (t instanceof BParameterizedType) {
            return isType(v, ((BParameterizedType) t).getParamValueType());
        }
        if (t instanceof BUnionType) {
            for (Type member : ((BUnionType) t).getMemberTypes()) {
                if (isType(v, member)) {
                    return true;
                }
            }
            return false;
        }
        if (t instanceof BFiniteType) {
            for (Object member : ((BFiniteType) t).valueSpace) {
                if (member == null ? v == null : member.equals(v)) {
                    return true;
                }
            }
            return false;
        }
        if (t instanceof BArrayType) {
            if (!(v instanceof ArrayValue)) {
                return false;
            }
            ArrayValue list = (ArrayValue) v;
            Type elementType = ((BArrayType) t).getElementType();
            for (int i = 0; i < list.size(); i++) {
                if (!isType(list.get(i), elementType)) {
                    return false;
                }
            }
            return true;
        }
        if (t instanceof BMapType) {
            if (!(v instanceof BMap)) {
                return false;
            }
            Type constraint = ((BMapType) t).getConstrainedType();
            for (Object e : ((BMap<?, ?>) v).entrySet()) {
                if (!isType(((Map.Entry<?, ?>) e).getValue(), constraint)) {
                    return false;
                }
            }
            return true;
        }
        if (t instanceof BRecordType) {
            return v instanceof BMap && isRecord((BMap<?, ?>) v, (BRecordType) t);
        }
        if (t instanceof BErrorType) {
            if (!(v instanceof BError)) {
                return false;
            }
            BErrorType et = (BErrorType) t;
            Type vt = deref(((BError) v).getType());
            if (vt == et) {
                return true;
            }
            List<BTypeIdSet.TypeId> wanted = primaryIds(et.getTypeIdSet());
            if (!wanted.isEmpty()) {
                return hasIds(idsOf(((BError) v).getType()), wanted);
            }
            return et.getDetailType() == null || isType(((BError) v).getDetails(), et.getDetailType());
        }
        if (t instanceof BObjectType) {
            if (!(v instanceof BObject)) {
                return false;
            }
            Type vt = deref(((BObject) v).getType());
            if (vt == t) {
                return true;
            }
            List<BTypeIdSet.TypeId> wanted = primaryIds(((BObjectType) t).getTypeIdSet());
            if (!wanted.isEmpty()) {
                return hasIds(idsOf(((BObject) v).getType()), wanted);
            }
            return isObjectType(vt, (BObjectType) t);
        }
        if (t instanceof BStreamType) {
            if (!(v instanceof StreamValue)) {
                return false;
            }
            Type vt = deref(((StreamValue) v).getType());
            if (vt == t) {
                return true;
            }
            if (!(vt instanceof BStreamType)) {
                return false;
            }
            BStreamType vs = (BStreamType) vt;
            BStreamType ts = (BStreamType) t;
            return isSubType(vs.getConstrainedType(), ts.getConstrainedType(), newSeen())
                    && isSubType(vs.getCompletionType(), ts.getCompletionType(), newSeen());
        }
        if (t instanceof BTypedescType) {
            return v instanceof BTypedesc && isSubType(((BTypedesc) v).getDescribingType(),
                    ((BTypedescType) t).getConstraint(), newSeen());
        }
        // In this stub any function value passes against any function type, because parameter and
        // return types are never compared; the runtime checks the function's signature.
        if (t instanceof BFunctionType) {
            return v instanceof FPValue;
        }
        // In this stub any xml value passes against any xml type, whatever its constraint, so a
        // text item passes against xml<Element>; the runtime checks the items against the
        // constraint.
        if (t instanceof BXmlType) {
            return v instanceof XmlValue;
        }
        return isBasic(v, t);
    }

    private static boolean isBasic(Object v, Type t) {
        if (t == PredefinedTypes.TYPE_INT) {
            return v instanceof Long || v instanceof Integer;
        } else if (t == PredefinedTypes.TYPE_BYTE) {
            return isByte(v);
        } else if (t == PredefinedTypes.TYPE_FLOAT) {
            return v instanceof Double;
        } else if (t == PredefinedTypes.TYPE_DECIMAL) {
            return v instanceof DecimalValue;
        } else if (t == PredefinedTypes.TYPE_STRING) {
            return v instanceof BString;
        } else if (t == PredefinedTypes.TYPE_BOOLEAN) {
            return v instanceof Boolean;
        } else if (t == PredefinedTypes.TYPE_NULL) {
            return v == null;
        } else if (t == PredefinedTypes.TYPE_ANY) {
            return !(v instanceof BError);
        } else if (t == PredefinedTypes.TYPE_ANYDATA || t == PredefinedTypes.TYPE_JSON) {
            return isAnydata(v);
        } else if (t == PredefinedTypes.TYPE_READONLY) {
            return isReadonlyValue(v);
        } else if (t == PredefinedTypes.TYPE_ERROR) {
            return v instanceof BError;
        } else if (t == PredefinedTypes.TYPE_HANDLE) {
            return v instanceof HandleValue;
        } else if (t == PredefinedTypes.TYPE_XML) {
            return v instanceof XmlValue;
        }
        // never and the xml subtypes: no value of this stand-in belongs to them
        return false;
    }

    private static boolean isByte(Object v) {
        if (v instanceof Long || v instanceof Integer) {
            long l = ((Number) v).longValue();
            return l >= 0 && l <= 255;
        }
        return false;
    }

    private static boolean isSimple(Object v) {
        return v == null || v instanceof Long || v instanceof Integer || v instanceof Double
                || v instanceof Boolean || v instanceof BString || v instanceof DecimalValue;
    }

    /** nil, boolean, int, float, decimal, string, xml, and maps/lists/records of anydata. */
    private static boolean isAnydata(Object v) {
        if (isSimple(v) || v instanceof XmlValue) {
            return true;
        }
        if (v instanceof BMap) {
            for (Object e : ((BMap<?, ?>) v).entrySet()) {
                if (!isAnydata(((Map.Entry<?, ?>) e).getValue())) {
                    return false;
                }
            }
            return true;
        }
        if (v instanceof ArrayValue) {
            ArrayValue list = (ArrayValue) v;
            for (int i = 0; i < list.size(); i++) {
                if (!isAnydata(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** Simple values and frozen reference values (handles excepted: they match only handle and any). */
    private static boolean isReadonlyValue(Object v) {
        if (isSimple(v) || v instanceof SimpleValue) {
            return true;
        }
        if (v instanceof HandleValue) {
            return false;
        }
        return v instanceof BRefValue && ((BRefValue) v).isFrozen();
    }

    private static boolean isRecord(BMap<?, ?> map, BRecordType rt) {
        Map<String, Field> fields = rt.getFields();
        for (Map.Entry<String, Field> f : fields.entrySet()) {
            BString key = StringUtils.fromString(f.getKey());
            if (map.containsKey(key)) {
                if (!isType(map.get(key), f.getValue().getFieldType())) {
                    return false;
                }
            } else if ((f.getValue().getFlags() & REQUIRED) != 0) {
                return false;
            }
        }
        for (Object o : map.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            if (fields.containsKey(String.valueOf(e.getKey()))) {
                continue;
            }
            if (rt.restFieldType == null || !isType(e.getValue(), rt.restFieldType)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isObjectType(Type vt, BObjectType target) {
        if (vt == target) {
            return true;
        }
        if (!(vt instanceof BObjectType)) {
            return false;
        }
        BObjectType source = (BObjectType) vt;
        List<BTypeIdSet.TypeId> wanted = primaryIds(target.getTypeIdSet());
        if (!wanted.isEmpty()) {
            return hasIds(idsOf(source), wanted);
        }
        // In this stub an object type without type ids matches when every method name of the
        // target appears among the source's methods, so fields and method signatures are never
        // compared; Ballerina's object subtyping checks both.
        for (BMethodType m : target.getMethods()) {
            boolean found = false;
            for (BMethodType sm : source.getMethods()) {
                found |= sm.getName().equals(m.getName());
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The primary ids of a set (all of them when none is marked primary). */
    private static List<BTypeIdSet.TypeId> primaryIds(BTypeIdSet set) {
        List<BTypeIdSet.TypeId> ids = new ArrayList<>();
        if (set == null) {
            return ids;
        }
        for (BTypeIdSet.TypeId id : set.getIds()) {
            if (id.isPrimary) {
                ids.add(id);
            }
        }
        return ids.isEmpty() ? new ArrayList<>(set.getIds()) : ids;
    }

    /**
     * The type ids a value of this type carries: those of the error/object type it stands for, gathered through
     * type references and all constituents of intersections.
     */
    private static List<BTypeIdSet.TypeId> idsOf(Type t) {
        List<BTypeIdSet.TypeId> ids = new ArrayList<>();
        collectIds(t, ids, newTypeSet());
        return ids;
    }

    private static void collectIds(Type t, List<BTypeIdSet.TypeId> ids, Set<Type> seen) {
        if (t == null || !seen.add(t)) {
            return;
        }
        if (t instanceof BTypeReferenceType) {
            collectIds(((BTypeReferenceType) t).getReferredType(), ids, seen);
        } else if (t instanceof BIntersectionType) {
            for (Type c : ((BIntersectionType) t).getConstituentTypes()) {
                collectIds(c, ids, seen);
            }
            collectIds(((BIntersectionType) t).getEffectiveType(), ids, seen);
        } else if (t instanceof BErrorType && ((BErrorType) t).getTypeIdSet() != null) {
            ids.addAll(((BErrorType) t).getTypeIdSet().getIds());
        } else if (t instanceof BObjectType && ((BObjectType) t).getTypeIdSet() != null) {
            ids.addAll(((BObjectType) t).getTypeIdSet().getIds());
        }
    }

    private static boolean hasIds(List<BTypeIdSet.TypeId> have, List<BTypeIdSet.TypeId> wanted) {
        for (BTypeIdSet.TypeId w : wanted) {
            boolean found = false;
            for (BTypeIdSet.TypeId id : have) {
                found |= id.sameId(w);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** Follows type references, intersections (to their effective type) and parameterized types. */
    private static Type deref(Type t) {
        while (true) {
            if (t instanceof BTypeReferenceType) {
                t = ((BTypeReferenceType) t).getReferredType();
            } else if (t instanceof BIntersectionType) {
                t = ((BIntersectionType) t).getEffectiveType();
            } else if (t instanceof BParameterizedType) {
                t = ((BParameterizedType) t).getParamValueType();
            } else {
                return t;
            }
        }
    }

    // ---- type against type (streams and typedescs) ----

    private static List<Type[]> newSeen() {
        return new ArrayList<>();
    }

    private static boolean isSubType(Type s, Type t, List<Type[]> seen) {
        s = deref(s);
        t = deref(t);
        if (s == t) {
            return true;
        }
        if (s == null || t == null) {
            return false;
        }
        for (Type[] pair : seen) {
            if (pair[0] == s && pair[1] == t) {
                return true;
            }
        }
        seen.add(new Type[]{s, t});
        if (s instanceof BUnionType) {
            for (Type m : ((BUnionType) s).getMemberTypes()) {
                if (!isSubType(m, t, seen)) {
                    return false;
                }
            }
            return true;
        }
        if (s instanceof BFiniteType) {
            for (Object v : ((BFiniteType) s).valueSpace) {
                if (!isType(v, t)) {
                    return false;
                }
            }
            return true;
        }
        if (t instanceof BUnionType) {
            for (Type m : ((BUnionType) t).getMemberTypes()) {
                if (isSubType(s, m, seen)) {
                    return true;
                }
            }
            return false;
        }
        if (t == PredefinedTypes.TYPE_ANY) {
            return !(s instanceof BErrorType) && s != PredefinedTypes.TYPE_ERROR;
        }
        if (t == PredefinedTypes.TYPE_ANYDATA || t == PredefinedTypes.TYPE_JSON) {
            return isAnydataType(s, newTypeSet());
        }
        // Intersections are stripped by deref before this point, so in this stub a type such as
        // int[] & readonly reaches here as int[] and is judged not readonly. Only simple basic
        // types and error types count as readonly here, whereas the runtime also accepts readonly
        // intersections.
        if (t == PredefinedTypes.TYPE_READONLY) {
            return s == PredefinedTypes.TYPE_INT || s == PredefinedTypes.TYPE_BYTE || s == PredefinedTypes.TYPE_FLOAT
                    || s == PredefinedTypes.TYPE_DECIMAL || s == PredefinedTypes.TYPE_STRING
                    || s == PredefinedTypes.TYPE_BOOLEAN || s == PredefinedTypes.TYPE_NULL
                    || s == PredefinedTypes.TYPE_ERROR || s instanceof BErrorType;
        }
        if (t == PredefinedTypes.TYPE_ERROR) {
            return s instanceof BErrorType;
        }
        if (t == PredefinedTypes.TYPE_INT) {
            return s == PredefinedTypes.TYPE_BYTE;
        }
        if (s instanceof BArrayType && t instanceof BArrayType) {
            return isSubType(((BArrayType) s).getElementType(), ((BArrayType) t).getElementType(), seen);
        }
        if (s instanceof BMapType && t instanceof BMapType) {
            return isSubType(((BMapType) s).getConstrainedType(), ((BMapType) t).getConstrainedType(), seen);
        }
        if (s instanceof BRecordType && t instanceof BMapType) {
            Type c = ((BMapType) t).getConstrainedType();
            for (Field f : ((BRecordType) s).getFields().values()) {
                if (!isSubType(f.getFieldType(), c, seen)) {
                    return false;
                }
            }
            Type rest = ((BRecordType) s).restFieldType;
            return rest == null || isSubType(rest, c, seen);
        }
        if (s instanceof BRecordType && t instanceof BRecordType) {
            return isSubRecord((BRecordType) s, (BRecordType) t, seen);
        }
        if (s instanceof BErrorType && t instanceof BErrorType) {
            List<BTypeIdSet.TypeId> wanted = primaryIds(((BErrorType) t).getTypeIdSet());
            if (!wanted.isEmpty()) {
                return hasIds(idsOf(s), wanted);
            }
            Type td = ((BErrorType) t).getDetailType();
            return td == null || isSubType(((BErrorType) s).getDetailType(), td, seen);
        }
        if (s instanceof BObjectType && t instanceof BObjectType) {
            return isObjectType(s, (BObjectType) t);
        }
        if (s instanceof BStreamType && t instanceof BStreamType) {
            return isSubType(((BStreamType) s).getConstrainedType(), ((BStreamType) t).getConstrainedType(), seen)
                    && isSubType(((BStreamType) s).getCompletionType(), ((BStreamType) t).getCompletionType(), seen);
        }
        if (s instanceof BTypedescType && t instanceof BTypedescType) {
            return isSubType(((BTypedescType) s).getConstraint(), ((BTypedescType) t).getConstraint(), seen);
        }
        return false;
    }

    private static boolean isSubRecord(BRecordType s, BRecordType t, List<Type[]> seen) {
        Map<String, Field> sf = s.getFields();
        Map<String, Field> tf = t.getFields();
        for (Map.Entry<String, Field> e : tf.entrySet()) {
            Field f = sf.get(e.getKey());
            if (f == null) {
                if ((e.getValue().getFlags() & REQUIRED) != 0) {
                    return false;
                }
                continue;
            }
            if (!isSubType(f.getFieldType(), e.getValue().getFieldType(), seen)) {
                return false;
            }
        }
        for (Map.Entry<String, Field> e : sf.entrySet()) {
            if (!tf.containsKey(e.getKey())
                    && (t.restFieldType == null || !isSubType(e.getValue().getFieldType(), t.restFieldType, seen))) {
                return false;
            }
        }
        return s.restFieldType == null
                || (t.restFieldType != null && isSubType(s.restFieldType, t.restFieldType, seen));
    }

    private static Set<Type> newTypeSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    private static boolean isAnydataType(Type t, Set<Type> seen) {
        t = deref(t);
        if (t == null) {
            return false;
        }
        if (!seen.add(t)) {
            return true;
        }
        if (t instanceof BFiniteType || t instanceof BXmlType) {
            return true;
        }
        if (t instanceof BUnionType) {
            for (Type m : ((BUnionType) t).getMemberTypes()) {
                if (!isAnydataType(m, seen)) {
                    return false;
                }
            }
            return true;
        }
        if (t instanceof BArrayType) {
            return isAnydataType(((BArrayType) t).getElementType(), seen);
        }
        if (t instanceof BMapType) {
            return isAnydataType(((BMapType) t).getConstrainedType(), seen);
        }
        if (t instanceof BRecordType) {
            for (Field f : ((BRecordType) t).getFields().values()) {
                if (!isAnydataType(f.getFieldType(), seen)) {
                    return false;
                }
            }
            Type rest = ((BRecordType) t).restFieldType;
            return rest == null || isAnydataType(rest, seen);
        }
        return t == PredefinedTypes.TYPE_INT || t == PredefinedTypes.TYPE_BYTE || t == PredefinedTypes.TYPE_FLOAT
                || t == PredefinedTypes.TYPE_DECIMAL || t == PredefinedTypes.TYPE_STRING
                || t == PredefinedTypes.TYPE_BOOLEAN || t == PredefinedTypes.TYPE_NULL
                || t == PredefinedTypes.TYPE_ANYDATA || t == PredefinedTypes.TYPE_JSON
                || t == PredefinedTypes.TYPE_NEVER || t == PredefinedTypes.TYPE_XML
                || t == PredefinedTypes.TYPE_ELEMENT || t == PredefinedTypes.TYPE_COMMENT
                || t == PredefinedTypes.TYPE_PROCESSING_INSTRUCTION || t == PredefinedTypes.TYPE_TEXT;
    }

    // ---- conversions and messages ----

    private static long decimalToInt(BigDecimal d, Object value) {
        try {
            return d.setScale(0, RoundingMode.HALF_EVEN).longValueExact();
        } catch (ArithmeticException e) {
            throw conversionError(value, "int");
        }
    }

    private static ErrorValue conversionError(Object value, String target) {
        return new ErrorValue(StringUtils.fromString("incompatible types: '" + describe(value)
                + "' cannot be converted to '" + target + "'"));
    }

    private static String describe(Object value) {
        Type t = getType(value);
        return t != null ? String.valueOf(t) : value.getClass().getName();
    }
}
