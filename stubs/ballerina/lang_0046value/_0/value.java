// Stand-in for the host runtime: the lang.value functions the module calls (cloneReadOnly).
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.api.utils.StringUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class value {

    private value() {
    }

    /**
     * A frozen deep copy that keeps the value's concrete class: a map is rebuilt through its class's (Type)
     * constructor, every entry copied in through its own entrySet and put (putValue), then frozen. Simple values
     * and values already frozen come back as they are.
     */
    public static Object cloneReadOnly(Strand strand, Object v) {
        if (!(v instanceof BRefValue) || ((BRefValue) v).isFrozen()) {
            return v;
        }
        if (v instanceof MapValueImpl) {
            MapValueImpl<Object, Object> source = (MapValueImpl<Object, Object>) v;
            MapValueImpl<Object, Object> copy;
            try {
                Constructor<?> ctor = source.getClass().getDeclaredConstructor(Type.class);
                ctor.setAccessible(true);
                copy = (MapValueImpl<Object, Object>) ctor.newInstance(source.getType());
            } catch (ReflectiveOperationException e) {
                throw new ErrorValue(StringUtils.fromString("cannot clone a value of " + source.getClass()
                        + ": " + e));
            }
            List<Map.Entry<Object, Object>> entries = new ArrayList<>(source.entrySet());
            for (Map.Entry<Object, Object> e : entries) {
                copy.put(e.getKey(), cloneReadOnly(strand, e.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        if (v instanceof ArrayValueImpl) {
            ArrayValueImpl source = (ArrayValueImpl) v;
            BListInitialValueEntry[] entries = new BListInitialValueEntry[source.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new ListInitialValueEntry.ExpressionEntry(cloneReadOnly(strand, source.get(i)));
            }
            ArrayValueImpl copy = new ArrayValueImpl(source.getType(), entries);
            copy.freezeDirect();
            return copy;
        }
        // Xml and tables come back unchanged and unfrozen here, while lang.value cloneReadOnly
        // returns read-only copies of them.
        return v;
    }
}
