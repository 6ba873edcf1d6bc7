/*
 * Resolves the type object for an anonymous or inline type from an integer key, so runtime code
 * that holds only a key and a display name can reach the shared type instance. The public entry
 * point forwards to a private switch. That switch maps each known key to the get() of a constant
 * type reference, a record type, an intersection type, an error type or an object type, and each
 * of those does its own lazy set-up. The name plays no part in the lookup; it is used only in the
 * error message when no key matches.
 */
package ballerina.sql._1.types;

import ballerina.sql.constants.error_types.DatabaseErrorIntersectionType;
import ballerina.sql.constants.error_types.BatchExecuteErrorIntersectionType;
import ballerina.sql._1.types.error_types.$anonType$BatchExecuteError$_0;
import ballerina.sql._1.types.error_types.$anonType$DatabaseError$_0;
import ballerina.sql._1.types.object_types.$anonType$TypedValue$_0;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;
import ballerina.sql._1.types.record_types.$anonType$return$next$_0;
import ballerina.sql._1.constants.type_ref_types.BaseTableTypeRef;
import ballerina.sql._1.constants.type_ref_types.CascadeTypeRef;
import ballerina.sql._1.constants.type_ref_types.ColumnsOnlyTypeRef;
import ballerina.sql._1.constants.type_ref_types.ColumnsWithConstraintsTypeRef;
import ballerina.sql._1.constants.type_ref_types.FunctionTypeRef;
import ballerina.sql._1.constants.type_ref_types.InTypeRef;
import ballerina.sql._1.constants.type_ref_types.InOutTypeRef;
import ballerina.sql._1.constants.type_ref_types.NoActionTypeRef;
import ballerina.sql._1.constants.type_ref_types.NoColumnsTypeRef;
import ballerina.sql._1.constants.type_ref_types.OutTypeRef;
import ballerina.sql._1.constants.type_ref_types.ProcedureTypeRef;
import ballerina.sql._1.constants.type_ref_types.RestrictTypeRef;
import ballerina.sql._1.constants.type_ref_types.SetDefaultTypeRef;
import ballerina.sql._1.constants.type_ref_types.SetNullTypeRef;
import ballerina.sql._1.constants.type_ref_types.TransactionReadCommittedTypeRef;
import ballerina.sql._1.constants.type_ref_types.TransactionReadUncommittedTypeRef;
import ballerina.sql._1.constants.type_ref_types.TransactionRepeatableReadTypeRef;
import ballerina.sql._1.constants.type_ref_types.TransactionSerializableTypeRef;
import ballerina.sql._1.constants.type_ref_types.ViewTypeRef;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {

    /**
     * Delegates to getAnonType0 without checks, so both methods share one contract: a matching key
     * returns that type and any other key throws.
     */
    public static Type getAnonType(int hashCode, String name) {
		return getAnonType0(hashCode, name);
	}

    private static Type getAnonType0(int hashCode, String name) {
        // Keys are compared as exact int values. Java rejects duplicate case labels, so each key
        // resolves to exactly one type, and a new anonymous type needs its own case here before it
        // can be looked up.
        switch (hashCode) {
            case -2020209796:
                return InOutTypeRef.get();
            case 33840471:
                return OutTypeRef.get();
            case 1088444:
                return InTypeRef.get();
            case 901403398:
                return TransactionReadUncommittedTypeRef.get();
            case -1284786899:
                return TransactionReadCommittedTypeRef.get();
            case -47974906:
                return TransactionRepeatableReadTypeRef.get();
            case 587499745:
                return TransactionSerializableTypeRef.get();
            case 2105035074:
                return ColumnsWithConstraintsTypeRef.get();
            case 1055060668:
                return ViewTypeRef.get();
            case 259533033:
                return FunctionTypeRef.get();
            case 675919251:
                return ColumnsOnlyTypeRef.get();
            case 440115132:
                return SetNullTypeRef.get();
            case 1398248674:
                return SetDefaultTypeRef.get();
            case -521434703:
                return CascadeTypeRef.get();
            case -1442857339:
                return RestrictTypeRef.get();
            case -678432144:
                return NoActionTypeRef.get();
            case -1327071102:
                return BaseTableTypeRef.get();
            case -724375838:
                return NoColumnsTypeRef.get();
            case -73298702:
                return ProcedureTypeRef.get();
            case -1089688369:
                return $anonType$query$Client$_0.get();
            case -196038524:
                return $anonType$return$next$_0.get();
            case -726808633:
                return DatabaseErrorIntersectionType.get();
            case -769262750:
                return BatchExecuteErrorIntersectionType.get();
            case 262586752:
                return $anonType$BatchExecuteError$_0.get();
            case -2045804421:
                return $anonType$DatabaseError$_0.get();
            case 345756513:
                return $anonType$TypedValue$_0.get();
            default :
                // An unknown key raises a Ballerina ErrorValue that carries the given name, giving
                // for example "No such type: Foo". This differs from the record lookup, which
                // returns null, so callers of this method see a runtime error instead of a null
                // they would have to check.
                throw new ErrorValue(StringUtils.fromString("No such type: " + name));
        }
    }
}
