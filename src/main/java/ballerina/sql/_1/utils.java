package ballerina.sql._1;

import ballerina.sql._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql._1.creators.errors;
import ballerina.sql._1.creators.objects;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.strings.EmptyString;
import ballerina.sql.constants.strings.Insertions;
import ballerina.sql.constants.strings.Separator;
import ballerina.sql.constants.strings.StringsKey;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql.values.$$rawTemplate$ParameterizedQuery$_0;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds parameterized queries out of other queries or out of value arrays, and the stream that
 * carries a single application error.
 */
public class utils {
    /**
     * Every query built here is made as this raw-template object; the five raw-template kinds have
     * the same fields, and the strings it starts with are replaced.
     */
    private static final String QUERY_TEMPLATE = "$rawTemplate$ParameterizedQuery$_0";

    private utils() {
    }

    /**
     * Joins the queries, in order, into one.
     */
    public static BObject queryConcat(Strand $strand, ArrayValue queries) {
        return prepareParameterizedQuery($strand, queries);
    }

    /**
     * One query whose insertions are the given values, separated by commas: its strings are "",
     * then "," between each two values, then "". An empty array gives one empty string and no
     * insertion.
     */
    public static BObject arrayFlattenQuery(Strand $strand, ArrayValue values) {
        ArrayValue insertions = new ArrayValueImpl(ValueArrayType.type);
        addValues($strand, insertions, values);
        List<BString> strings = new ArrayList<>();
        strings.add(EmptyString.value);
        // Starting at 1 gives one separator fewer than there are values. Three values give "",
        // ",", ",", "" around their three insertions.
        for (int i = 1; i < values.size(); i++) {
            strings.add(Separator.value);
        }
        // The closing string is added only when at least one insertion comes before it, so an
        // empty array keeps a single "".
        if (values.size() > 0) {
            strings.add(EmptyString.value);
        }
        return createQuery($strand, strings, insertions);
    }

    /**
     * Keeps every string and every insertion of the queries in order. The last string so far and
     * the first string of the next query become one string, so the result still has exactly one
     * place for each insertion. No query gives one empty string and no insertion.
     */
    public static BObject prepareParameterizedQuery(Strand $strand, ArrayValue queries) {
        List<BString> strings = new ArrayList<>();
        strings.add(EmptyString.value);
        ArrayValue insertions = new ArrayValueImpl(ValueArrayType.type);
        for (long i = 0; i < queries.size(); i++) {
            // Each element must be a query object with strings and insertions fields, and any
            // other element fails this cast.
            BObject query = (BObject) queries.get(i);
            ArrayValue queryStrings = (ArrayValue) query.get(StringsKey.value);
            for (long j = 0; j < queryStrings.size(); j++) {
                BString string = (BString) queryStrings.get(j);
                if (j == 0) {
                    // The first string of each query is joined to the last string so far, which
                    // keeps the string count one above the insertion count. For example, ["a ",
                    // ""] with x, then ["b ", " c"] with y, give ["a ", "b ", " c"] with x and y.
                    int last = strings.size() - 1;
                    strings.set(last, StringUtils.fromString(strings.get(last).getValue() + string.getValue()));
                } else {
                    strings.add(string);
                }
            }
            // The insertions go in after that query's strings are merged, so they stay in the
            // order the queries are given.
            addValues($strand, insertions, (ArrayValue) query.get(Insertions.value));
        }
        return createQuery($strand, strings, insertions);
    }

    /**
     * Appends the values, in order, to insertionValues.
     */
    public static Object addValues(Strand $strand, ArrayValue insertionValues, ArrayValue values) {
        for (long i = 0; i < values.size(); i++) {
            insertionValues.append(values.get(i));
        }
        return null;
    }

    /**
     * A stream whose next returns an ApplicationError with the given message: its iterator is a
     * ResultIterator that already holds that error.
     */
    public static StreamValue generateApplicationErrorStream(Strand $strand, BString message) {
        BError error = errors.createErrorValue("ApplicationError", message, null, null);
        BObject iterator = objects.createObjectValue("ResultIterator", $strand, new Object[]{error, null});
        return new StreamValue(new BStreamType($anonType$query$Client$_0.get(), CloseResult.get()), iterator);
    }

    /**
     * Makes the query object with the insertions, then sets its strings as the read-only string
     * array its type declares.
     */
    private static BObject createQuery(Strand $strand, List<BString> strings, ArrayValue insertions) {
        // The object is made with the insertions only, and its strings are set afterwards through
        // setOnInitialization.
        BObject query = objects.createObjectValue(QUERY_TEMPLATE, $strand, new Object[]{insertions});
        ListInitialValueEntry[] entries = new ListInitialValueEntry[strings.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(strings.get(i));
        }
        // The strings array is typed as the intersection of a string array and read-only, with
        // ReadonlyStringArrayType as its effective type.
        BIntersectionType stringsType = new BIntersectionType("", SqlModule.module, new Type[]{StringArrayType.type,
                PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType) ReadonlyStringArrayType.type, 6, true);
        (($$rawTemplate$ParameterizedQuery$_0) query).setOnInitialization(StringsKey.value,
                new ArrayValueImpl(stringsType, entries));
        return query;
    }
}
