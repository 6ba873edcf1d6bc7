package ballerina.sql._1.types;

import ballerina.sql._1.types.error_types.$anonIntersectionErrorType$_0;
import ballerina.sql._1.types.error_types.$anonIntersectionErrorType$_1;
import ballerina.sql._1.types.error_types.$anonType$BatchExecuteError$_0;
import ballerina.sql._1.types.error_types.$anonType$DatabaseError$_0;
import ballerina.sql._1.types.object_types.$anonType$TypedValue$_0;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql._1.types.record_types.$anonType$return$next$_0;
import ballerina.sql._1.types.union_types.$anonType$BASE_TABLE$_0;
import ballerina.sql._1.types.union_types.$anonType$CASCADE$_0;
import ballerina.sql._1.types.union_types.$anonType$COLUMNS_ONLY$_0;
import ballerina.sql._1.types.union_types.$anonType$COLUMNS_WITH_CONSTRAINTS$_0;
import ballerina.sql._1.types.union_types.$anonType$FUNCTION$_0;
import ballerina.sql._1.types.union_types.$anonType$IN$_0;
import ballerina.sql._1.types.union_types.$anonType$INOUT$_0;
import ballerina.sql._1.types.union_types.$anonType$NO_ACTION$_0;
import ballerina.sql._1.types.union_types.$anonType$NO_COLUMNS$_0;
import ballerina.sql._1.types.union_types.$anonType$OUT$_0;
import ballerina.sql._1.types.union_types.$anonType$PROCEDURE$_0;
import ballerina.sql._1.types.union_types.$anonType$RESTRICT$_0;
import ballerina.sql._1.types.union_types.$anonType$SET_DEFAULT$_0;
import ballerina.sql._1.types.union_types.$anonType$SET_NULL$_0;
import ballerina.sql._1.types.union_types.$anonType$TRANSACTION_READ_COMMITTED$_0;
import ballerina.sql._1.types.union_types.$anonType$TRANSACTION_READ_UNCOMMITTED$_0;
import ballerina.sql._1.types.union_types.$anonType$TRANSACTION_REPEATABLE_READ$_0;
import ballerina.sql._1.types.union_types.$anonType$TRANSACTION_SERIALIZABLE$_0;
import ballerina.sql._1.types.union_types.$anonType$VIEW$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Resolves the anonymous types of this module by the hash code the caller computed for them,
 * handing back the shared type instance for each.
 */
public class anon_types {

    /**
     * Callers must pass both values. The hash picks the type, and the name is used only to build
     * the error message when no hash matches.
     */
    public static Type getAnonType(int hashCode, String name) {
		return getAnonType0(hashCode, name);
	}

    private static Type getAnonType0(int hashCode, String name) {
        // Each case maps one precomputed int to one type. If two anonymous types ever shared a
        // hash, Java would reject the duplicate case label, so a collision would fail at compile
        // time rather than at run time.
        switch (hashCode) {
            case -2020209796:
                return $anonType$INOUT$_0.get();
            case 33840471:
                return $anonType$OUT$_0.get();
            case 1088444:
                return $anonType$IN$_0.get();
            case 901403398:
                return $anonType$TRANSACTION_READ_UNCOMMITTED$_0.get();
            case -1284786899:
                return $anonType$TRANSACTION_READ_COMMITTED$_0.get();
            case -47974906:
                return $anonType$TRANSACTION_REPEATABLE_READ$_0.get();
            case 587499745:
                return $anonType$TRANSACTION_SERIALIZABLE$_0.get();
            case 2105035074:
                return $anonType$COLUMNS_WITH_CONSTRAINTS$_0.get();
            case 1055060668:
                return $anonType$VIEW$_0.get();
            case 259533033:
                return $anonType$FUNCTION$_0.get();
            case 675919251:
                return $anonType$COLUMNS_ONLY$_0.get();
            case 440115132:
                return $anonType$SET_NULL$_0.get();
            case 1398248674:
                return $anonType$SET_DEFAULT$_0.get();
            case -521434703:
                return $anonType$CASCADE$_0.get();
            case -1442857339:
                return $anonType$RESTRICT$_0.get();
            case -678432144:
                return $anonType$NO_ACTION$_0.get();
            case -1327071102:
                return $anonType$BASE_TABLE$_0.get();
            case -724375838:
                return $anonType$NO_COLUMNS$_0.get();
            case -73298702:
                return $anonType$PROCEDURE$_0.get();
            case -1089688369:
                return $anonType$query$Client$_0.get();
            case -196038524:
                return $anonType$return$next$_0.get();
            case -726808633:
                return $anonIntersectionErrorType$_0.get();
            case -769262750:
                return $anonIntersectionErrorType$_1.get();
            case 262586752:
                return $anonType$BatchExecuteError$_0.get();
            case -2045804421:
                return $anonType$DatabaseError$_0.get();
            case 345756513:
                return $anonType$TypedValue$_0.get();
            // An unknown hash is an error rather than null. Callers never get a null type back
            // from this lookup, unlike the record lookup next to it.
            default :
                // The message carries the name the caller supplied, so it names what was asked for
                // even when that name and the hash disagree.
                throw new ErrorValue(StringUtils.fromString("No such type: " + name));
        }
    }
}
