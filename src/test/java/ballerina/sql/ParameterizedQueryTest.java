/*
 * Checks queryConcat and arrayFlattenQuery by calling them by name through the test host and
 * reading back the strings and insertions fields of the object they return. The values helper
 * builds a Ballerina value array from Java items, and items and texts copy a runtime array into
 * Java lists, so that whole sequences can be compared in order.
 */
package ballerina.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ballerina.sql._1.constants.array_types.ParameterizedQueryArrayType;
import ballerina.sql._1.constants.array_types.ValueArrayType;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Parameterized queries. */
class ParameterizedQueryTest {

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    @Test
    void concatKeepsEveryStringAndInsertionInOrder() {
        ArrayValueImpl parts = new ArrayValueImpl(ParameterizedQueryArrayType.type);
        parts.append(TestHost.create("$rawTemplate$ParameterizedQuery$_0", values(3L)));
        parts.append(TestHost.create("$rawTemplate$ParameterizedQuery$_0", values(10L)));
        // Joining merges the last string of one template with the first string of the next: "" +
        // "," gives ",", so [",", ""] and [",", ""] become [",", ",", ""].
        BObject joined = (BObject) TestHost.call("queryConcat", parts);
        // each template is {",", ""} around its one insertion
        assertEquals(List.of(",", ",", ""), texts((ArrayValue) TestHost.field(joined, "strings")));
        assertEquals(List.of(3L, 10L), items((ArrayValue) TestHost.field(joined, "insertions")));
    }

    @Test
    void flatteningNoValuesGivesNoInsertion() {
        BObject flat = (BObject) TestHost.call("arrayFlattenQuery", values());
        // A query with n insertions has n + 1 strings, so zero values give the single string "".
        assertEquals(List.of(""), texts((ArrayValue) TestHost.field(flat, "strings")));
        assertEquals(0, ((ArrayValue) TestHost.field(flat, "insertions")).size());
    }

    /**
     * With no items the array is empty; each item is appended in order.
     */
    private static ArrayValueImpl values(Object... items) {
        ArrayValueImpl array = new ArrayValueImpl(ValueArrayType.type);
        for (Object item : items) {
            array.append(item);
        }
        return array;
    }

    /**
     * Copies the elements in index order, so list equality also checks their order.
     */
    private static List<Object> items(ArrayValue array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.get(i));
        }
        return list;
    }

    /**
     * Each element is cast to a BString; a non-string element throws ClassCastException.
     */
    private static List<String> texts(ArrayValue array) {
        List<String> list = new ArrayList<>();
        for (Object item : items(array)) {
            list.add(((BString) item).getValue());
        }
        return list;
    }
}
